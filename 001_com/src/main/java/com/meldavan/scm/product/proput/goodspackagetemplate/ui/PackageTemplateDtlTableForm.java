/*
 * Lists the detail lines of one package template as the child table of the header table, and
 * creates new lines and their editor form. Whether lines may be added, edited or deleted is
 * decided from the parent form's selected header: only a header whose usestatus is 0 allows
 * changes. Lines are tied to their header through the templateid column and are loaded by a
 * MyBatis query.
 */
package com.meldavan.scm.product.proput.goodspackagetemplate.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.product.proput.goodspackagetemplate.domain.PackageTemplate;
import com.meldavan.scm.product.proput.goodspackagetemplate.domain.PackageTemplateDtl;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class PackageTemplateDtlTableForm extends EOTTableForm implements
    ApplicationListener {

    public PackageTemplateDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public PackageTemplateDtlTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    public String[] getFilterCols() {
        // Every displayed column can be used as a filter.
        return this.getColumnPropertyNames();
    }

    /**
     * 创建有主从关系的子表
     * */
    @SuppressWarnings("unchecked")
	@Override
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        // Detail lines have no child table of their own, so none is created.
        return null;
    }
    
    /**
    *  注册命令
    */
    @SuppressWarnings("unchecked")
	@Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    @Override
    public EOTEntity beforeNew() {
        // A new line starts in the initial use status and the new eot status; the parent form must
        // hold a form object, because it is cast to PackageTemplate.
        PackageTemplateDtl packageTemplateDtl=new PackageTemplateDtl();
        packageTemplateDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        packageTemplateDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		PackageTemplate packageTemplate=(PackageTemplate)(this.getParentForm().getFormObject());
		packageTemplate.setTemplateid(packageTemplate.getTemplateid());
        return packageTemplateDtl;
    }

    @Override
    public EOTForm getPropertyForm() {
        return new PackageTemplateDtlForm(new PackageTemplateDtl(), "packageTemplateDtl");
    }
    
    @Override
    public String getParentRelateName() throws Exception {
		// Names the column that links each detail line to its header row.
		return "templateid";		
    }  
    
    @Override
    public boolean isMybatisQuery() {
    	return true;
    }
    
    @Override
    public boolean canNew() {
    	// Expects a header to be selected in the parent form; a null usestatus or any value other
    	// than 0 refuses the new line and shows a prompt.
    	PackageTemplate packageTemplate=(PackageTemplate)this.getParentForm().getSelectData();
    	if(packageTemplate.getUsestatus()!=null&&packageTemplate.getUsestatus()==0) return true;
    	showMessage("提示","总单不是临时状态，不允许新增细单！");
    	return false;
    }
    
    @Override
    public boolean canModify() {
    	// Same rule as canNew, but a refusal shows no prompt.
    	PackageTemplate packageTemplate=(PackageTemplate)this.getParentForm().getSelectData();
    	if(packageTemplate.getUsestatus()!=null&&packageTemplate.getUsestatus()==0 ) return true;
    	return false;
    }
    
    @Override
    public boolean canDelete() {
    	PackageTemplate packageTemplate=(PackageTemplate)this.getParentForm().getSelectData();
    	if(packageTemplate.getUsestatus()!=null&&packageTemplate.getUsestatus()==0) return true;
    	showMessage("提示","总单不是临时状态，不允许删除细单！");
    	return false;
    }
    @Override
	public EOTEntity beforeModify(EOTEntity entity) {
    	// When the header's usestatus is not 0, all three edit flags are switched off before the
    	// base beforeModify runs, so the lines stay read-only for that header.
    	PackageTemplate packageTemplate=(PackageTemplate)this.getParentForm().getSelectData();
    	Long usestatus=packageTemplate.getUsestatus();
    	if(usestatus!=0){
    		this.setCanModify(false);
    		this.setCanDelete(false);
    		this.setCanNew(false);
    	}
    	return super.beforeModify(entity);
	}
}

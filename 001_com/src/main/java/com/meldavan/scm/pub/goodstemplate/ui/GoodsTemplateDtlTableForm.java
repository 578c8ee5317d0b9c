/*
 * Table of detail rows shown beneath a goods template. The new, modify and delete checks read the
 * usestatus of the row selected in the parent template table, and only a parent in the temporary
 * state 0 allows changes. New rows copy the parent's templateid, the link column named by
 * getParentRelateName. The form builds no child table of its own.
 */
package com.meldavan.scm.pub.goodstemplate.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.goodstemplate.domain.GoodsTemplate;
import com.meldavan.scm.pub.goodstemplate.domain.GoodsTemplateDtl;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class GoodsTemplateDtlTableForm extends EOTTableForm implements ApplicationListener {   
	public GoodsTemplateDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public GoodsTemplateDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	};
	/**
	 * Returning null means detail rows get no further nested table.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {		
		return null;
	}
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	/**
	 * New rows start in the initial use status and the new edit status. They take templateid from
	 * the parent form's form object, whereas the permission checks below read the parent's
	 * selected row.
	 */
	@Override
	public EOTEntity beforeNew() {
		GoodsTemplateDtl goodsTemplateDtl = new GoodsTemplateDtl();
		goodsTemplateDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		goodsTemplateDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		GoodsTemplate goodsTemplate=(GoodsTemplate) getParentForm().getFormObject();
		goodsTemplateDtl.setTemplateid(goodsTemplate.getTemplateid());
		return goodsTemplateDtl;
	};
	@Override
	public EOTForm getPropertyForm() {
		return new GoodsTemplateDtlForm(new GoodsTemplateDtl(), "goodsTemplateDtl");
	}
	
	public boolean isMybatisQuery() {
		return true;
	}

    @Override
    public boolean canNew() {
        // A parent whose usestatus is null is treated like a non-temporary one. Adding and
        // deleting show a refusal message, while canModify refuses silently.
        GoodsTemplate goodsTemplate=(GoodsTemplate)getParentForm().getSelectData();
        if(goodsTemplate.getUsestatus() != null && goodsTemplate.getUsestatus().longValue()==0L){
            return true;
        }else {
            showMessage("提示", "总单不是临时状态，不允许新增细单！");
        }
        return false;
    }

	@Override
	public boolean canModify() {
		GoodsTemplate goodsTemplate=(GoodsTemplate)getParentForm().getSelectData();

		if(goodsTemplate.getUsestatus() != null && goodsTemplate.getUsestatus().longValue()== 0L){
			return true;
		}
		return false;
	}

	@Override
	public boolean canDelete() {
		GoodsTemplate goodsTemplate=(GoodsTemplate)getParentForm().getSelectData();

		if(goodsTemplate.getUsestatus() != null && goodsTemplate.getUsestatus().longValue()== 0L){
			return true;
		}else {
            showMessage("提示", "总单不是临时状态，不允许删除细单！");
        }
        return false;
	}

	@Override
	public EOTEntity beforeModify(EOTEntity entity) {
		// For any parent not in state 0, this turns off modify, delete and new on the detail table
		// before the base edit runs, so the details become read-only.
		GoodsTemplate goodsTemplate=(GoodsTemplate)getParentForm().getSelectData();
		Long usestatus = goodsTemplate.getUsestatus();
		if(usestatus.longValue() != 0L){
			setCanModify(false);
			setCanDelete(false);
			setCanNew(false);
		}
		return super.beforeModify(entity);
	}

	public String getParentRelateName() throws Exception {
		return "templateid";
	}



}

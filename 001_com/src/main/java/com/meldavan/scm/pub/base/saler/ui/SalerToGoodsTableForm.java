/*
 * Shows the goods assigned to the saler selected in a parent table. A new row is seeded from the
 * parent's selected Employee and from the current entry held by ErpClientUserManager. Rows are
 * linked to the parent by matching the parent's employeeId to the child's salerid. Query and save
 * are hidden, the table has no child forms, and single rows are edited through SalerToGoodsForm.
 */
package com.meldavan.scm.pub.base.saler.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.saler.domain.SalerToGoods;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 业务员商品分配列表表单
 */
public class SalerToGoodsTableForm extends EOTTableForm implements ApplicationListener {
	
	public SalerToGoodsTableForm(HierarchicalFormModel parentFormModel,
            String property, final String formId) {
		super(parentFormModel, property, formId);
	}
	
	public SalerToGoodsTableForm(EOTDataStore dataStore, final String formId) {
		super(dataStore, formId);
	}
	
	public String[] getFilterCols() {
        return getColumnPropertyNames();
    }
    
    /** 
    * 无子表单
    * 
    * @return null
    */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList){
    	return null;
    }
    
	@SuppressWarnings("rawtypes")
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
	public EOTEntity beforeNew() {
		// A saler must be selected in the parent form, and that selection must be an Employee.
		// With no selection, getEmployeeId below fails.
		Employee saler = (Employee)getParentForm().getSelectData();
		SalerToGoods salerToGoods = new SalerToGoods();
		//初始化数据
		salerToGoods.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		salerToGoods.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// Both the entry object and its id are set, and the saler is handled the same way, so each
		// object reference matches its key column.
		salerToGoods.setEntry(ErpClientUserManager.getEntry());
		salerToGoods.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		salerToGoods.setSaler(saler);
		salerToGoods.setSalerid(saler.getEmployeeId());
		return salerToGoods;
	}
	
    @Override
    public EOTForm getPropertyForm() {
        return new SalerToGoodsForm(new SalerToGoods(), "salerToGoods");
    }
    
    /**
     * 屏蔽相关的按钮
     */
    @Override
    protected Vector<String> getUnVisibleCommand(){
    	addUnVisibleCommand(getQueryCommandId());
    	addUnVisibleCommand(getSaveCommandId());
    	return super.getUnVisibleCommand();
    }

    //关联主键设置
    public String getParentRelateName() throws Exception {
    	// employeeId on the parent row is matched with salerid on this row. For example, a parent
    	// with employeeId 12 relates to the child rows whose salerid is 12.
    	return "employeeId";
	}
	//关联主表的主键设置
	public String getOwnerRelateName() throws Exception {
		return "salerid";
	}

	public boolean isMybatisQuery() {
		return true;
	}
}

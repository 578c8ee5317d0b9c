/*
 * Shows salers as Employee rows in a master table that the user cannot change: new, modify and
 * delete are hidden, and canModify and canDelete return false. When the framework asks for child
 * forms, it builds two detail tables, saler-to-goods and saler-to-hospital. It registers both on
 * itself and returns null. Each child reads this form's selected Employee when it seeds its own
 * new rows. isMybatisQuery reports true, and the query form is backed by an EmployeeQuery.
 */
package com.meldavan.scm.pub.base.saler.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.employee.domain.EmployeeQuery;
import com.meldavan.scm.pub.base.saler.domain.SalerToGoods;
import com.meldavan.scm.pub.base.saler.domain.SalerToHospital;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 业务员列表表单
 */
public class SalerTableForm extends EOTTableForm implements ApplicationListener {
	
	public SalerTableForm(HierarchicalFormModel parentFormModel,
            String property, final String formId) {
		super(parentFormModel, property, formId);
	}
	
	public SalerTableForm(EOTDataStore dataStore, final String formId) {
		super(dataStore, formId);
	}
	
	public String[] getFilterCols() {
        return getColumnPropertyNames();
    }
    
    /** 
    * 创建业务员商品和业务员医院两个子表单并放入当前表单中
    * 
    * @return null
    */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList){
    	// Each child gets its own data store, so goods rows and hospital rows are held apart.
    	// setParentForm is what lets the child's beforeNew read this form's current selection.
    	EOTDataStore dataStore = new EOTDataStore();
    	SalerToGoodsTableForm salerToGoodsTableForm = new SalerToGoodsTableForm(dataStore,"salerToGoods");
    	salerToGoodsTableForm.setPropertyForm(new SalerToGoodsForm(new SalerToGoods(),"salerToGoods"));
    	salerToGoodsTableForm.setParentForm(this);
    	this.addChildForm(salerToGoodsTableForm);
    	
    	EOTDataStore dataStore2 = new EOTDataStore();
    	SalerToHospitalTableForm salerToHospitalTableForm = new SalerToHospitalTableForm(dataStore2,"salerToHospital");
    	salerToHospitalTableForm.setPropertyForm(new SalerToHospitalForm(new SalerToHospital(),"salerToHospital"));
    	salerToHospitalTableForm.setParentForm(this);
    	this.addChildForm(salerToHospitalTableForm);
        
        // The children are attached through addChildForm and not through the return value, so null
        // is returned even though two forms were built.
        return null;
    }
    
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
	public EOTEntity beforeNew() {
		// A fresh Employee starts with the initial use status and the new EOT status.
		Employee saler = new Employee();
		//初始化数据
		saler.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		saler.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		
		return saler;
	}
	
    @Override
    public EOTForm getPropertyForm() {
        return new SalerForm(new Employee(), "saler");
    }
    
    /**
     * 屏蔽相关的按钮
     */
    @Override
    protected Vector<String> getUnVisibleCommand(){
    	// The three ids are added before the superclass call that returns the vector of hidden
    	// commands.
    	addUnVisibleCommand(getNewFormObjectCommandId());
    	addUnVisibleCommand(getModifyCommandId());
    	addUnVisibleCommand(getDeleteCommandId());
    	return super.getUnVisibleCommand();
    }
    /**
     * 是否可以修改及删除
     */
    @Override
	public boolean canModify() {
		return false;
	}
	@Override
	public boolean canDelete() {
		return false;
	}

	public boolean isMybatisQuery() {
		return true;
	}

	public EOTForm createQueryForm() {
		// This query form uses model id "employee", while SalerView builds its SalerQueryForm with
		// "saler".
		SalerQueryForm  queryForm = new SalerQueryForm(new EmployeeQuery(), "employee");
		return queryForm;
	}
}

/*
 * Shows the hospitals assigned to the saler selected in a parent table. New rows carry that
 * Employee and the current ErpClientUserManager entry, both as objects and as ids. The link to the
 * parent matches the parent's employeeId to the child's salerid. Query and save are hidden, the
 * table has no child forms, and rows are edited through SalerToHospitalForm.
 */
package com.meldavan.scm.pub.base.saler.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.saler.domain.SalerToHospital;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 业务员医院分配列表表单
 */
public class SalerToHospitalTableForm extends EOTTableForm implements ApplicationListener {
	
	public SalerToHospitalTableForm(HierarchicalFormModel parentFormModel,
            String property, final String formId) {
		super(parentFormModel, property, formId);
	}
	
	public SalerToHospitalTableForm(EOTDataStore dataStore, final String formId) {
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
		// The parent form's selection must be an Employee. If nothing is selected, the
		// getEmployeeId call below fails.
		Employee saler = (Employee)getParentForm().getSelectData();
		SalerToHospital salerToHospital = new SalerToHospital();
		//初始化数据
		salerToHospital.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		salerToHospital.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// Setting the entry alongside entryid gives SalerToHospitalForm the entryid that it puts
		// into its company filter.
		salerToHospital.setEntry(ErpClientUserManager.getEntry());
		salerToHospital.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		salerToHospital.setSaler(saler);
		salerToHospital.setSalerid(saler.getEmployeeId());
		
		
		return salerToHospital;
	}
    
    /**
     * 屏蔽相关的按钮
     */
    @Override
    protected Vector<String> getUnVisibleCommand(){
    	// The ids are added before the superclass returns the vector of hidden commands.
    	addUnVisibleCommand(getQueryCommandId());
    	addUnVisibleCommand(getSaveCommandId());
    	return super.getUnVisibleCommand();
    }

    //关联主键设置
    public String getParentRelateName() throws Exception {
    	// For example, a parent with employeeId 7 relates to the child rows whose salerid is 7.
    	return "employeeId";
	}
    
	//关联主表的主键设置
	public String getOwnerRelateName() throws Exception {
		return "salerid";
	}
    @Override
    public EOTForm getPropertyForm() {
    	// Uses the model id "salerToHospital", the same id that SalerTableForm gives its hospital
    	// child.
    	EOTForm form = new SalerToHospitalForm(new SalerToHospital(), "salerToHospital");
        return form;
    }
    
	public boolean isMybatisQuery() {
		return true;
	}
}

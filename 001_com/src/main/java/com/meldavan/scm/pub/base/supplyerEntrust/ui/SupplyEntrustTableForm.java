/*
 * Table form listing SupplyEntrust rows. New rows are pre-filled with an initial use status, a new
 * EOT status and the logged-in employee. Editing opens a SupplyEntrustForm. There is no child
 * detail table.
 */
package com.meldavan.scm.pub.base.supplyerEntrust.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.supplyerEntrust.domain.SupplyEntrust;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SupplyEntrustTableForm extends EOTTableForm implements ApplicationListener {

    public SupplyEntrustTableForm(HierarchicalFormModel parentFormModel,String modelType,String childmodelType){
        super(parentFormModel,modelType,childmodelType);
    }

    public SupplyEntrustTableForm(EOTDataStore dataStore, String modelId){
        super(dataStore,modelId);
    }

    public String[] getFilterCols(){
        // The filter columns are exactly the displayed columns.
        return getColumnPropertyNames();
    }


    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        // Returning null means this table has no child detail table.
        return null;
    }
    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }
    @Override
    public EOTEntity beforeNew() {
    	// ErpClientUserManager.getEmployee() is called twice; if no employee is logged in, the id
    	// lookup two lines down throws a NullPointerException.
    	SupplyEntrust employee = new SupplyEntrust();
    	employee.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        employee.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        // Both the transient Employee and the persisted inputmanid are set, because only
        // inputmanid is saved.
        employee.setInputMan(ErpClientUserManager.getEmployee());
        employee.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
    	return employee;
    }

    @Override
    public EOTForm getPropertyForm() {
        // The model id "supplyEntrust" is a literal here and must stay equal to
        // SupplyEntrustView.getModelId().
        return new SupplyEntrustForm(new SupplyEntrust(),"supplyEntrust");
    }

	/**
	 * Always true for this table form.
	 */
	public boolean isMybatisQuery() {
		return true;
	}

}

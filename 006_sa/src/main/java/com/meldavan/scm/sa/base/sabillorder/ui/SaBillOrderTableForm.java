/*
 * Master table form for sales bill orders. Its createChildForm builds the detail table form
 * (SaBillOrderDtlTableForm), attaches it to this form in both directions, and returns null. New
 * orders come from beforeNew with initial status values, and single-row editing uses
 * SaBillOrderForm.
 */
package com.meldavan.scm.sa.base.sabillorder.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sabillorder.domain.SaBillOrder;
import com.meldavan.scm.sa.base.sabillorder.domain.SaBillOrderDtl;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * This class represents a table form for SaBillOrders
 */
public class SaBillOrderTableForm extends EOTTableForm implements ApplicationListener {
    
    public SaBillOrderTableForm(HierarchicalFormModel parentFormModel,
           String property, String formId) {
        super(parentFormModel, property,formId);
    }

    public SaBillOrderTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

       
    public String[] getFilterCols() {
    	return getColumnPropertyNames();
    }
    
    /** Registers the detail table form as a child form; returns null. */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {						
		
		// Each call makes a new, empty data store for the detail rows, separate from the master's
		// store.
		final EOTDataStore saBillOrderDtlDataStore = new EOTDataStore();
		SaBillOrderDtlTableForm saBillOrderDtlTableForm = new SaBillOrderDtlTableForm(saBillOrderDtlDataStore, "saBillOrderDtl");
	    // The detail property form is set here with model id saBillOrderDtl, matching the form id
	    // passed to the detail table form just above.
	    saBillOrderDtlTableForm.setPropertyForm(new SaBillOrderDtlForm(new SaBillOrderDtl(),"saBillOrderDtl"));
		// The link runs both ways: the detail form points back to this master, and this master
		// lists the detail among its child forms.
		saBillOrderDtlTableForm.setParentForm(this);
		this.addChildForm(saBillOrderDtlTableForm);

	    // The detail form reaches the rest of the code only through addChildForm, because the
	    // return value is null.
	    return null;
	}
    
    protected List registerLocalCommands() {
		List commands = super.registerLocalCommands();
		
		return commands;
	}

	/**
	 * A new order starts with initial use status and new EOT status, and all other fields are left
	 * at their SaBillOrder defaults.
	 */
	public EOTEntity beforeNew() {
		SaBillOrder saBillOrder=new SaBillOrder();
		saBillOrder.setUsestatus(EOTConstant.USESTATUS_INITIAL);		
		saBillOrder.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return saBillOrder; 
	}
   
    public EOTForm getPropertyForm() {
        return new SaBillOrderForm(new SaBillOrder(),"saBillOrder");
    }    

}

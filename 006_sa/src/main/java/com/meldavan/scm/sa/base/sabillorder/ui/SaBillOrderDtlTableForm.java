/*
 * Table form for order detail rows. SaBillOrderTableForm builds it with its own empty EOTDataStore
 * and registers it as a child form. Because createChildForm returns null, no further nesting sits
 * below it. New rows come from beforeNew, and row editing goes through the SaBillOrderDtlForm that
 * getPropertyForm returns.
 */
package com.meldavan.scm.sa.base.sabillorder.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sabillorder.domain.SaBillOrderDtl;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * This class represents a form for SaBillOrderDtls  明细表表格界面
 */
public class SaBillOrderDtlTableForm extends EOTTableForm implements ApplicationListener {
    
    /**
     * Constructor for use inside a parent form model, bound to the given property.
     */
    public SaBillOrderDtlTableForm(HierarchicalFormModel parentFormModel,
           String property, String formId) {
        super(parentFormModel, property,formId);
    }

    /**
     * Constructor that works on a standalone data store; the master table form uses this one.
     */
    public SaBillOrderDtlTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

       
    /**
     * Every column's property name is offered as a filter column.
     */
    public String[] getFilterCols() {
    	return getColumnPropertyNames();
    }
    
    /**
     * Returns null, so a detail row has no child table beneath it.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {		    
	    return null;
	}
    
    /**
     * The inherited command list is returned without additions.
     */
    protected List registerLocalCommands() {
		List commands = super.registerLocalCommands();
		
		return commands;
	}

	/**
	 * A new detail row starts with initial use status and new EOT status, and every other field is
	 * left at the SaBillOrderDtl defaults.
	 */
	public EOTEntity beforeNew() {
	    SaBillOrderDtl saBillOrderDtl=new SaBillOrderDtl();
		saBillOrderDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);	
		saBillOrderDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return saBillOrderDtl; 
	}
   
    /**
     * Each call returns a new form around an empty entity, using model id saBillOrderDtl.
     */
    public EOTForm getPropertyForm() {
        return new SaBillOrderDtlForm(new SaBillOrderDtl(),"saBillOrderDtl");
    }    

}

/*
 * Table form for fuzzy words. It has no child table and uses SaBlurPresForm to edit single rows.
 * beforeNew fills in more than the bill-order forms do: a temporary use status, the current
 * employee from ErpClientUserManager as input man, and the server's system date as creation date.
 */
package com.meldavan.scm.sa.base.sablurpres.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.constant.ErpBaseUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sablurpres.domain.SaBlurPres;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * This class represents a form for SaBlurPres 模糊词表格界面
 */
public class SaBlurPresTableForm extends EOTTableForm implements ApplicationListener {
    
    public SaBlurPresTableForm(HierarchicalFormModel parentFormModel,
           String property, String formId) {
        super(parentFormModel, property,formId);
    }

    /**
     * Constructor that works on a standalone data store; SaBlurPresView uses this one.
     */
    public SaBlurPresTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

       
    /**
     * Every column's property name is offered as a filter column.
     */
    public String[] getFilterCols() {
    	return getColumnPropertyNames();
    }
    
    /**
     * Returns null, so no child table form is attached below the fuzzy-word table.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {						
		
		final EOTDataStore dataStore = new EOTDataStore();

	    return null;
	}
    
    protected List registerLocalCommands() {
		List commands = super.registerLocalCommands();
		
		return commands;
	}

	/**
	 * The new row's creation date comes from EOTServerHelper.getServerSysDate rather than the
	 * local clock, and its input man is set to the employee returned by ErpClientUserManager.
	 */
	public EOTEntity beforeNew() {
		SaBlurPres saBlurPres = new SaBlurPres();
		saBlurPres.setUsestatus(ErpBaseUsestatus.TEMPORARY);
		saBlurPres.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		saBlurPres.setInputMan(ErpClientUserManager.getEmployee());
		saBlurPres.setCredate(EOTServerHelper.getServerSysDate());
		return saBlurPres; 
	}
   
    /**
     * Each call returns a new form around an empty SaBlurPres, using model id saBlurPres.
     */
    public EOTForm getPropertyForm() {
        return new SaBlurPresForm(new SaBlurPres(),"saBlurPres");
    }    

	private Logger logger = LoggerFactory.getLogger(SaBlurPresTableForm.class);
	
}

/*
 * Table form listing RecoverSaReturn rows, created either beneath a parent hierarchical form model
 * at a property path or standalone on an EOTDataStore. New rows come from beforeNew, and the row
 * editor is a RecoverSaReturnForm. The class also declares itself a Spring ApplicationListener.
 */
package com.meldavan.scm.gsp.base.recoversareturn.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.recoversareturn.domain.RecoverSaReturn;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class RecoverSaReturnTableForm extends EOTTableForm implements ApplicationListener {

	public RecoverSaReturnTableForm(HierarchicalFormModel parentFormModel, String formPropertyPath,
			String messagePrefix) {
		super(parentFormModel, formPropertyPath, messagePrefix);
	}

	public RecoverSaReturnTableForm(EOTDataStore dataStore, String messagePrefix) {
		super(dataStore,messagePrefix);
	}
	
    /**
     * Every displayed column property is offered for filtering.
     */
    public String[] getFilterCols() {
        return this.getColumnPropertyNames();
    }	

	
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel childParentFormModel,
			ValueModel childParentObjectHolder, EventList childMasterEventList) {
		EOTDataStore childDataStore = new EOTDataStore();
		return null;
	}

    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }
	/**
	 * Seeds each new row with the initial use status and the new EOT status before the user edits
	 * it.
	 */
	public EOTEntity beforeNew() {
	        RecoverSaReturn newV=new RecoverSaReturn();
	        newV.setUsestatus(EOTConstant.USESTATUS_INITIAL);
	        newV.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return newV;	
	}

	/**
	 * Each call builds a fresh form on an empty entity with id recoverSaReturn, which matches the
	 * view's model id.
	 */
	@Override
	public EOTForm getPropertyForm() {
 	    return new RecoverSaReturnForm(new RecoverSaReturn(),"recoverSaReturn");
    }

 	
	private Logger logger = LoggerFactory.getLogger(RecoverSaReturnTableForm.class);
}

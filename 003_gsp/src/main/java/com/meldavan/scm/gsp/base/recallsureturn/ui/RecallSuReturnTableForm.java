/*
 * Table (list) form for RecallSuReturn records. It can be built as a child of a parent form model
 * or stand alone over an EOTDataStore, as RecallSuReturnView does. New rows start from beforeNew,
 * and row details are edited in a fresh RecallSuReturnForm from getPropertyForm. Filtering covers
 * every displayed column.
 */
package com.meldavan.scm.gsp.base.recallsureturn.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.recallsureturn.domain.RecallSuReturn;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * RecallSuReturn Table Form
 * 
 */
public class RecallSuReturnTableForm extends EOTTableForm implements ApplicationListener{

	/**
	 * @param parentFormModel The parent form object for which a child form is required
	 * @param property The name of the bean property for which the child form is required
	 * @param formId A string identifier used to identify the child form in the UI
	 */
	public RecallSuReturnTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		// Child-form path: rows come from the named bean property of the parent form model.
		super(parentFormModel, property, formId);
	}

	/**
	 * @param dataStore
	 */
	public RecallSuReturnTableForm(EOTDataStore dataStore, String formId) {
		// Stand-alone path: rows come from the given data store, and formId identifies the table.
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		// Filtering offers every column the table shows. Adding a column to the table therefore
		// also makes it filterable.
		return getColumnPropertyNames();
	}
	
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();		
		
		return null;
	}
	
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	/**
	 * @return The default command object
	 */
	public EOTEntity beforeNew() {
		RecallSuReturn newEntity = new RecallSuReturn();
		// A new record starts with the initial use status and is flagged new, so it is treated as
		// unsaved until stored.
		newEntity.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		newEntity.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return newEntity;
	}

	public EOTForm getPropertyForm(){
		// Each call builds a fresh form around a blank RecallSuReturn. The literal
		// "recallSuReturn" equals RecallSuReturnView.getModelId(), and both must change together.
		return new RecallSuReturnForm(new RecallSuReturn(), "recallSuReturn");
	}

	// ~ The logger.
	// ===========================================================================
	/**
	 * The logger.
	 */
	private Logger logger = LoggerFactory.getLogger(RecallSuReturnTableForm.class);
}

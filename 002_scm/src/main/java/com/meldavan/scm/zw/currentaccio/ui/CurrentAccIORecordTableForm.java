/*
 * Table form listing current-account in/out records, built on either a parent form model or an
 * EOTDataStore. Its overrides make every column filterable, supply no child table, keep the
 * inherited command list, start new rows as initial/new records and use CurrentAccIORecordForm as
 * the detail editor.
 */
package com.meldavan.scm.zw.currentaccio.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.currentaccio.domain.CurrentAccIORecord;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CurrentAccIORecordTableForm extends EOTTableForm implements
		ApplicationListener {


	public CurrentAccIORecordTableForm(
			HierarchicalFormModel parentFormModel,
			String formObjectName, String formId) {
		super(parentFormModel, formObjectName, formId);
	}


	public CurrentAccIORecordTableForm(EOTDataStore formDataStore, String formId) {
		super(formDataStore, formId);
	}


	/**
	 * Returns the same array as the column names, so any displayed column can be filtered.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}


	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		return null;
	}


	protected List registerLocalCommands() {
		List actions =super.registerLocalCommands();
		return actions;
	}


	/**
	 * Seeds each new record with the initial use status and the new EOT status, so a row created
	 * here starts in that pair of states.
	 */
	public EOTEntity beforeNew() {
		CurrentAccIORecord currentAccIORecord = new CurrentAccIORecord();
		currentAccIORecord.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		currentAccIORecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return currentAccIORecord;
	}


	/**
	 * Builds a new, empty record on every call under the fixed id "currentAccIORecord", the same
	 * id CurrentAccIORecordView.getModelId returns.
	 */
	public EOTForm getPropertyForm() {
		return new CurrentAccIORecordForm(new CurrentAccIORecord(), "currentAccIORecord") ;
	}


	
	private Logger logger = LoggerFactory.getLogger(CurrentAccIORecordTableForm.class);
	
	
}

/*
 * Table form listing EntryCustomerAlterRecord rows, built either inside a parent form model or
 * over its own data store. Every displayed column is also used for filtering. New rows start from
 * the preset entity that beforeNew supplies, and rows are edited through a property form with the
 * model id entryCustomerAlterRecord. The local command list is inherited unchanged.
 */
package com.meldavan.scm.pub.base.altercustomerrecord.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.altercustomerrecord.domain.EntryCustomerAlterRecord;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * * 表格表单
 * 
 */
public class EntryCustomerAlterRecordTableForm extends EOTTableForm implements ApplicationListener {
	private Logger logger = LoggerFactory.getLogger(EntryCustomerAlterRecordTableForm.class);

	/**
	 * Used when the table is nested in a parent form and bound to one of that form's properties.
	 */
	public EntryCustomerAlterRecordTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	/**
	 * Used by the view, which passes a new, empty EOTDataStore and the model id.
	 */
	public EntryCustomerAlterRecordTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every column property name doubles as a filter column, so adding a column also makes it
	 * filterable.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	@SuppressWarnings("unchecked")
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	@SuppressWarnings("unchecked")
	protected List registerLocalCommands() {
		List list = super.registerLocalCommands();
		return list;
	}

	/**
	 * Supplies the entity for a new row, so every new record starts with the initial use status
	 * and the new-record status taken from EOTConstant.
	 */
	public EOTEntity beforeNew() {
		EntryCustomerAlterRecord entryCustomerAlterRecord = new EntryCustomerAlterRecord();
		entryCustomerAlterRecord.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		entryCustomerAlterRecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return entryCustomerAlterRecord;
	}

	/**
	 * The model id is hard-coded here to match the view's getModelId; changing one without the
	 * other gives forms with different ids.
	 */
	public EOTForm getPropertyForm() {
		return new EntryCustomerAlterRecordForm(new EntryCustomerAlterRecord(), "entryCustomerAlterRecord");
	}
}

/*
 * Table form listing supplier-change records. It is built either nested under a parent form model
 * at a property or standalone over an EOTDataStore. Its property form is an
 * EntrySupplyerAlterRecordForm over a blank record, filtering spans every column, and beforeNew
 * supplies rows already marked initial and new. It builds no detail form and adds no local
 * commands of its own.
 */
package com.meldavan.scm.pub.base.altersupplyerrecord.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.altersupplyerrecord.domain.EntrySupplyerAlterRecord;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 调供应商记录 TableForm
 */
public class EntrySupplyerAlterRecordTableForm extends EOTTableForm implements ApplicationListener {

	public EntrySupplyerAlterRecordTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public EntrySupplyerAlterRecordTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	@Override
	public String[] getFilterCols() {
		// Reuses the column property names, so the filter covers every column and a newly added
		// column joins the filter without further change.
		return this.getColumnPropertyNames();
	}

	/**
	 * 无明细表单
	 */
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList){
		EOTDataStore datastore = new EOTDataStore();
		return null;
	}


	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();

	}
	@Override
	public EOTForm getPropertyForm(){
		// The literal model id must stay equal to getModelId in EntrySupplyerAlterRecordView,
		// which builds the same form with that value.
		return new EntrySupplyerAlterRecordForm(new EntrySupplyerAlterRecord(), "entrySupplyerAlterRecord");
	}

	@Override
	public EOTEntity beforeNew() {
		// Each call returns a fresh record whose use status is initial and whose eot status is
		// new; nothing else is set, so every other field keeps the entity's defaults.
		EntrySupplyerAlterRecord entrySupplyerAlterRecord = new EntrySupplyerAlterRecord();
		entrySupplyerAlterRecord.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		entrySupplyerAlterRecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return entrySupplyerAlterRecord;
	}

	private Logger logger = LoggerFactory.getLogger(EntrySupplyerAlterRecordTableForm.class);
}

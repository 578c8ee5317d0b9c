/*
 * Master view for EntryCustomerAlterRecord that builds its forms: the property, table, search and
 * query forms, plus blank entities. Every form gets the same model id from getModelId. Each call
 * builds a new form and a new entity rather than reusing an earlier one.
 */
package com.meldavan.scm.pub.base.altercustomerrecord.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.altercustomerrecord.domain.EntryCustomerAlterRecord;
import com.meldavan.scm.pub.base.altercustomerrecord.domain.EntryCustomerAlterRecordQuery;
import com.meldavan.scm.pub.base.altercustomerrecord.domain.EntryCustomerAlterRecordSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * * view
 * 
 */
public class EntryCustomerAlterRecordView extends AbstractMasterView {
	private Logger logger = LoggerFactory.getLogger(EntryCustomerAlterRecordView.class);

	/**
	 * Single source of the model id passed to every form this view creates.
	 */
	public String getModelId() {
		return "entryCustomerAlterRecord";
	}

	public EOTForm getPropertyForm() {
		return new EntryCustomerAlterRecordForm(new EntryCustomerAlterRecord(), getModelId());
	}

	@SuppressWarnings("unchecked")
	public EOTTableForm getTableForm() {
		// Each call gets its own empty data store, so two table forms from this view never share
		// rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new EntryCustomerAlterRecordTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
	}

	/**
	 * The search form is bound to an EntryCustomerAlterRecordSearch, which the constructor accepts
	 * as an EntryCustomerAlterRecord.
	 */
	public EOTSearchForm createSearchForm() {
		return new EntryCustomerAlterRecordSearchForm(new EntryCustomerAlterRecordSearch(), getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new EntryCustomerAlterRecord();
	}

	/**
	 * The query form gets an EntryCustomerAlterRecordQuery, which the constructor accepts as a
	 * plain EOTEntity.
	 */
	public EOTForm createQueryForm() {
		return new EntryCustomerAlterRecordQueryForm(new EntryCustomerAlterRecordQuery(), getModelId());
	}
}

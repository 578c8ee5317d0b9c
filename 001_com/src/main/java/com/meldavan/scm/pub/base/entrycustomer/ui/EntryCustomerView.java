/*
 * Wires the enterprise-customer master screen: the table, property, search and query forms, plus
 * the entity prototype. All of them share the model id "entryCustomer", which keeps them bound to
 * the same form identity.
 */
package com.meldavan.scm.pub.base.entrycustomer.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomerQuery;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomerSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EntryCustomerView extends AbstractMasterView { 

	public String getModelId() {
		return "entryCustomer";
	}

	public EOTForm getPropertyForm() {
		return new EntryCustomerForm(new EntryCustomer(), getModelId());
	}

	/**
	 * Each call builds a new table form over an empty data store, so no rows are shared between
	 * calls.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new EntryCustomerTableForm(dataStore, getModelId());
	}

	/**
	 * Left empty, so clearing the search does nothing beyond whatever the caller does itself.
	 */
	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return new EntryCustomerSearchForm( new EntryCustomerSearch(), getModelId());
	}

	/**
	 * Returns a fresh empty entity on every call.
	 */
	public EOTEntity getEOTEntity() {
		return new EntryCustomer();
	}

	public EOTForm createQueryForm() {
		return  new EntryCustomerQueryForm(new EntryCustomerQuery(),
				getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(EntryCustomerView.class);
}

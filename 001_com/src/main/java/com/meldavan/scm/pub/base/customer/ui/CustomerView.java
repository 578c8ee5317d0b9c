/*
 * Master view for customers. Every form it creates shares the model id "customer": a CustomerForm
 * for editing, a CustomerTableForm for the list, and search and query forms over new
 * CustomerSearch and CustomerQuery objects. The base view calls these factory methods.
 */
package com.meldavan.scm.pub.base.customer.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.customer.domain.CustomerQuery;
import com.meldavan.scm.pub.base.customer.domain.CustomerSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomerView extends AbstractMasterView {

	public CustomerView() {
		super();
	}
	
	public String getModelId() {
		return "customer";
	}
	
	public EOTForm getPropertyForm() {
		return new CustomerForm(new Customer(),this.getModelId());
	}

	/**
	 * Each call builds a new, empty data store, so table forms returned by separate calls share no
	 * rows.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new CustomerTableForm(dataStore, this.getModelId());
	}
	
	/**
	 * Empty body, so clearing the search has no view-specific effect.
	 */
	protected void clearSearch() {
	}
		
	public EOTSearchForm createSearchForm() {
		return new CustomerSearchForm(new CustomerSearch(), this.getModelId());
	}

	/**
	 * Returns a fresh, unfilled Customer on every call.
	 */
	public EOTEntity getEOTEntity() {
		return new Customer();
	}

	public EOTForm createQueryForm() {
		return new CustomerQueryForm(new CustomerQuery(),this.getModelId());
	}
	
	private Logger logger = LoggerFactory.getLogger(CustomerView.class);
}

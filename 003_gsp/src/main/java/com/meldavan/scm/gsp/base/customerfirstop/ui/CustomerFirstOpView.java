/*
 * Master view that ties the customerFirstOp model id to its property, table, search and query
 * forms. Each form is built fresh around a new domain object. When a page opens, the passed list
 * is queried on the form before the base handler runs.
 */
package com.meldavan.scm.gsp.base.customerfirstop.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.customerfirstop.domain.CustomerFirstOp;
import com.meldavan.scm.gsp.base.customerfirstop.domain.CustomerFirstOpQuery;
import com.meldavan.scm.gsp.base.customerfirstop.domain.CustomerFirstOpSearch;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomerFirstOpView extends AbstractMasterView {
	
	public String getModelId() {
		return "customerFirstOp";
	}
	public EOTForm getPropertyForm() {	
		EOTForm propertyForm = new CustomerFirstOpForm(new CustomerFirstOp(),getModelId());
		return propertyForm;
	}
	public EOTTableForm getTableForm() {
		// Each call makes a new table form with its own empty data store.
		EOTDataStore dataStore = new EOTDataStore();
		CustomerFirstOpTableForm customerFirstOpTableForm = new CustomerFirstOpTableForm(dataStore,getModelId());		
		return customerFirstOpTableForm;
	}
	/**
	 * Left empty, so clearing the search does nothing in this view.
	 */
	protected void clearSearch() {
		
	}
	
	public EOTSearchForm createSearchForm() {		
		return new CustomerFirstOpSearchForm(new CustomerFirstOpSearch(),getModelId());
	}
	public EOTEntity getEOTEntity() {
		return new CustomerFirstOp();
	}
	
	public EOTForm createQueryForm(){
		return new CustomerFirstOpQueryForm(new CustomerFirstOpQuery(), getModelId());
		
	}
	@Override
	public void pageOpened(List list){
		// The query runs first, so data is loaded before the base pageOpened handling.
		getForm().doQuery(list);
		super.pageOpened(list);
	}
	
	private Logger logger = LoggerFactory.getLogger(CustomerFirstOpView.class);
}

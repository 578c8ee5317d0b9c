/*
 * Master view for customer codes that builds its parts under the model id customerCode. These are
 * a property form over a fresh CustomerCode, a table form over a new empty data store and a query
 * form over a fresh CustomerCodeQuery. It builds no separate search form, and clearing the search
 * does nothing.
 */
package com.meldavan.scm.pub.customercode.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.customercode.domain.CustomerCode;
import com.meldavan.scm.pub.customercode.domain.CustomerCodeQuery;

public class CustomerCodeView extends AbstractMasterView{

	public String getModelId() {
		return "customerCode";
	}

	public EOTForm getPropertyForm() {
		CustomerCodeForm propertyForm = new CustomerCodeForm(new CustomerCode(),getModelId());
		return propertyForm;
	}

	/**
	 * Each call creates a new data store, so table forms from separate calls never share rows.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		CustomerCodeTableForm tableForm = new CustomerCodeTableForm(dataStore,getModelId());
		return tableForm;
	}
	
	@Override
	protected void clearSearch() {
		
	}
	
	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new CustomerCode();
	}
	
	public EOTForm createQueryForm() {
		return new CustomerCodeQueryForm(new CustomerCodeQuery(),getModelId());
	}
}

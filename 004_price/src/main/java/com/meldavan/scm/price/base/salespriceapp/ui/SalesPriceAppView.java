/*
 * Master view for sales price adjustments that wires together the property, table, search and
 * query forms, all created under the model id salesPriceApp. Each factory builds a new blank
 * entity or data store on every call, so the forms it returns share no state.
 */
package com.meldavan.scm.price.base.salespriceapp.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.price.base.salespriceapp.domain.SalesPriceApp;
import com.meldavan.scm.price.base.salespriceapp.domain.SalesPriceAppQuery;
import com.meldavan.scm.price.base.salespriceapp.domain.SalesPriceAppSearch;

public class SalesPriceAppView extends AbstractMasterView {
	public String getModelId() {
		return "salesPriceApp";
	}

	public EOTForm getPropertyForm() {
		SalesPriceApp salesPriceApp = new SalesPriceApp();
		return new SalesPriceAppForm(salesPriceApp,getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new SalesPriceAppTableForm(dataStore,getModelId());
	}

	protected void clearSearch(){

	}
	
	/**
	 * The search form is backed by SalesPriceAppSearch and the query form by SalesPriceAppQuery,
	 * not by SalesPriceApp itself.
	 */
	public EOTSearchForm createSearchForm() {
		return new SalesPriceAppSearchForm(new SalesPriceAppSearch(),getModelId());
		
	}
	 
	public EOTEntity getEOTEntity() {
		return new SalesPriceApp(); 
	}
	
	public EOTForm createQueryForm() { 
		return new SalesPriceAppQueryForm(new SalesPriceAppQuery(),getModelId());
	}
	
}

/*
 * Master view of the priceQuery module that ties the price entity to its forms: a property form
 * and a table form over PriceQuery, a search form over PriceQuerySearch and a query form over
 * PriceQueryQuery, all given the model id from getModelId. Each factory method builds a new form
 * and a new model object on every call, so no form state is shared between calls.
 */
package com.meldavan.scm.retail.base.pricequery.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.pricequery.domain.PriceQuery;
import com.meldavan.scm.retail.base.pricequery.domain.PriceQueryQuery;
import com.meldavan.scm.retail.base.pricequery.domain.PriceQuerySearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("rawtypes")
public class PriceQueryView extends AbstractMasterView {
	public String getModelId() {
		return "priceQuery";
	}
	public EOTForm getPropertyForm() {
		return new PriceQueryForm(new PriceQuery(), getModelId());
	}
	
	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore  = new EOTDataStore();
		return new PriceQueryTableForm(dataStore, getModelId());
	}

	
	protected void clearSearch() {
	
	}
	public EOTSearchForm createSearchForm() {
		return new PriceQuerySearchForm(new PriceQuerySearch(), getModelId());
	}
	

	/**
	 * Returns a new PriceQuery from the no-arg constructor each time, so the caller gets an empty
	 * row with the inherited default status.
	 */
	public EOTEntity getEOTEntity() {
		return new PriceQuery();
	}
	public EOTForm createQueryForm() {
		return new PriceQueryQueryForm(new PriceQueryQuery(), getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(PriceQueryView.class);
	
	



}

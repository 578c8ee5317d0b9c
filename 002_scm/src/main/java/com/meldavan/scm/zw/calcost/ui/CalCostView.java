/*
 * Master view for the calCost model: it builds the StockAccount table, property form and query
 * form, each under the model id calCost. Every call to getTableForm creates a table with a new,
 * empty data store. The view has no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.zw.calcost.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.stockaccount.domain.StockAccount;
import com.meldavan.scm.pub.base.stockaccount.domain.StockAccountQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalCostView extends AbstractMasterView {

	public String getModelId() {
		return "calCost";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new CalCostForm(new StockAccount(), this.getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new CalCostTableForm(dataStore, this.getModelId());
	}	
	
	/**
	 * Nothing to reset, since createSearchForm returns null.
	 */
	@Override
	protected void clearSearch() {
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new StockAccount();
	}
	@Override
	public EOTForm createQueryForm() {
		return new CalCostQueryForm(new StockAccountQuery(), this.getModelId());
	}
	private Logger logger = LoggerFactory.getLogger(CalCostView.class);

}

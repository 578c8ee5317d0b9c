/*
 * Master view for StockCalCostUseMM records, with model id "stockCalCostUseMM" for all its parts.
 * It builds the table form on a new, empty EOTDataStore, plus an edit form and a query form backed
 * by StockCalCostUseMMQuery. It has no search form, and clearSearch does nothing.
 */
package com.meldavan.scm.pub.base.stockusemm.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.stockusemm.domain.StockCalCostUseMM;
import com.meldavan.scm.pub.base.stockusemm.domain.StockCalCostUseMMQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StockCalCostUseMMView extends AbstractMasterView {

	/**
	 * The property, table and query forms all use this value as their form id.
	 */
	public String getModelId() {
		return "stockCalCostUseMM";
	}

	public EOTForm getPropertyForm() {
		return new StockCalCostUseMMForm(new StockCalCostUseMM(), getModelId());
	}

	public EOTTableForm getTableForm() {
		
		// Each call gets a new, empty store, so table forms never share rows.
		EOTDataStore dataStore = new EOTDataStore();

		return new StockCalCostUseMMTableForm(dataStore,getModelId());
	}

	protected void clearSearch() {
	}

	/**
	 * Returns null because the view has no search form.
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new StockCalCostUseMM();
	}

	public EOTForm createQueryForm() {
		return new StockCalCostUseMMQueryForm(new StockCalCostUseMMQuery(), getModelId());
	}


	private Logger logger = LoggerFactory.getLogger( StockCalCostUseMMView.class);
	
}

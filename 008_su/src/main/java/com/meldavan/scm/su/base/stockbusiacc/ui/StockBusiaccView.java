/*
 * Assembles the stock business account master view from per-model forms, all keyed by the model id
 * stockBusiacc. Each factory method builds a new form around a fresh StockBusiacc,
 * StockBusiaccQuery or StockBusiaccSearch instance, so the forms never share a domain object.
 */
package com.meldavan.scm.su.base.stockbusiacc.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.stockbusiacc.domain.StockBusiacc;
import com.meldavan.scm.su.base.stockbusiacc.domain.StockBusiaccQuery;
import com.meldavan.scm.su.base.stockbusiacc.domain.StockBusiaccSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StockBusiaccView extends AbstractMasterView {
	@Override
	public EOTForm createQueryForm() {
		return new StockBusiaccQueryForm(new StockBusiaccQuery(), getModelId());
	}

	@Override
	protected  void  clearSearch(){
		
	}
	
	@Override
	public String getModelId() {
		return "stockBusiacc";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new StockBusiaccForm(new StockBusiacc(), getModelId());
	}

	
	@Override
	public EOTTableForm getTableForm() {
		// Each table form gets its own new data store, so grids built by separate calls hold
		// separate row sets.
		EOTDataStore dataStore = new EOTDataStore();
		return new StockBusiaccTableForm(dataStore, getModelId());
	}

	
	@Override
	public EOTSearchForm createSearchForm() {
		return new StockBusiaccSearchForm(new StockBusiaccSearch(), getModelId());
	}
	
	@Override
	public EOTEntity getEOTEntity() {
		return new StockBusiacc();
	}

	private Logger logger = LoggerFactory.getLogger(StockBusiaccView.class);
}

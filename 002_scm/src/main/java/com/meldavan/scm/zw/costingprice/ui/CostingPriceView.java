/*
 * Master view for cost price data that ties together the grid, the detail form and the query form
 * under the single model id costingPrice. Each call builds new objects, so a grid gets its own
 * empty data store. Searching goes through the query form, since no separate search form is
 * created.
 */
package com.meldavan.scm.zw.costingprice.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.costingprice.domain.CostingPrice;
import com.meldavan.scm.zw.costingprice.domain.CostingPriceQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 库存批次平均值表(CostingPrice)
 */
public class CostingPriceView extends AbstractMasterView {

	@Override
	public String getModelId() {
		// Every form this view creates uses this id, so changing it changes all of them together.
		return "costingPrice";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new CostingPriceForm(new CostingPrice(),getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// A new, empty store is made on each call; rows are not shared with any earlier grid.
		EOTDataStore dataStore = new EOTDataStore();
		return new CostingPriceTableForm(dataStore,getModelId());
	}

	@Override
	protected void clearSearch() {
	}

	@Override
	public EOTSearchForm createSearchForm() {
		// Returning null means no search form exists; criteria come from createQueryForm instead.
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new CostingPrice();
	}

	@Override
	public EOTForm createQueryForm() {
		return new CostingPriceQueryForm(new CostingPriceQuery(),getModelId());
	}

    private Logger logger = LoggerFactory.getLogger(CostingPriceView.class);   // 日志记录

}

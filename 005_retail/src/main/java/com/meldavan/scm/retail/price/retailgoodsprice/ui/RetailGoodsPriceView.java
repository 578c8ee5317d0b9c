/*
 * Master view for retail goods prices, tied to the "retailGoodsPrice" model id. It pairs a table
 * backed by a fresh EOTDataStore with the property form and a query form built on a
 * RetailGoodsPriceQuery.
 */
package com.meldavan.scm.retail.price.retailgoodsprice.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.price.retailgoodsprice.domain.RetailGoodsPrice;
import com.meldavan.scm.retail.price.retailgoodsprice.domain.RetailGoodsPriceQuery;

public class RetailGoodsPriceView extends AbstractMasterView{
	public String getModelId() {
		return "retailGoodsPrice";
	}

	public EOTForm getPropertyForm() {
		return new RetailGoodsPriceForm(new RetailGoodsPrice(),
				getModelId());
	}

	/**
	 * Gives each call a new, empty EOTDataStore, so a table does not share rows with earlier ones.
	 */
	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new RetailGoodsPriceTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {

	}

	/**
	 * Returns null, so no search form is built; queries go through createQueryForm instead.
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new RetailGoodsPrice();
	}
	
	public EOTForm createQueryForm() {
		return new RetailGoodsPriceQueryForm(new RetailGoodsPriceQuery(), getModelId());
	}

}

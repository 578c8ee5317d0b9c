/*
 * Master view for the "goodsPrice" model that supplies its property, table, search and query
 * forms. Each form is built around a new empty domain object, and the table gets a new data store
 * on every call.
 */
package com.meldavan.scm.price.base.goodsprice.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.price.base.goodsprice.domain.GoodsPrice;
import com.meldavan.scm.price.base.goodsprice.domain.GoodsPriceQuery;
import com.meldavan.scm.price.base.goodsprice.domain.GoodsPriceSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsPriceView extends AbstractMasterView{
	
	public GoodsPriceView(){
		
	}
	
	@Override
	public String getModelId() {
		return "goodsPrice";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new GoodsPriceForm(new GoodsPrice(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Each call creates a separate empty data store, so table forms never share rows.
		EOTDataStore ds = new EOTDataStore(); 
		return new GoodsPriceTableForm(ds,getModelId());
	}

	@Override
	protected void clearSearch() {
		
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return new GoodsPriceSearchForm(new GoodsPriceSearch(),getModelId());
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new GoodsPrice();
	}

	@Override
	public EOTForm createQueryForm() {
		return new GoodsPriceQueryForm(new GoodsPriceQuery(),getModelId());
	}
	
	private Logger logger = LoggerFactory.getLogger(GoodsPriceView.class);
}

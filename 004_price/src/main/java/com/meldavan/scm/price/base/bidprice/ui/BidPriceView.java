/*
 * Master view that wires the bid price screens together under the single model id "bidPrice". It
 * supplies the property form, a table form, a search form over a BidPriceSearch, a query form over
 * a BidPriceQuery, and a blank BidPrice as the entity. Each factory method builds a new instance
 * on every call, so no form or data store is shared between calls.
 */
package com.meldavan.scm.price.base.bidprice.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.price.base.bidprice.domain.BidPrice;
import com.meldavan.scm.price.base.bidprice.domain.BidPriceQuery;
import com.meldavan.scm.price.base.bidprice.domain.BidPriceSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BidPriceView extends AbstractMasterView {
	
	public String getModelId() {
		return "bidPrice";
	}
	
	public EOTForm getPropertyForm() {
		return new BidPriceForm(new BidPrice(), this.getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each table form gets its own new, empty data store.
		EOTDataStore dataStore = new EOTDataStore();
		return new BidPriceTableForm(dataStore, this.getModelId());
	}

	/**
	 * 需要被实现，清除上一条查询条件。
	 */
	protected void clearSearch() {

	}
	
	public EOTSearchForm createSearchForm() {
		return new BidPriceSearchForm(new BidPriceSearch(), getModelId());
	}
	
	/**
	 * 需要被实现，创建
	 */
    public EOTEntity getEOTEntity() {
    	return new BidPrice();
    }
	
    public EOTForm createQueryForm() {
        return new BidPriceQueryForm(new BidPriceQuery(), this.getModelId());
    } 
	
    private Logger logger = LoggerFactory.getLogger(BidPriceView.class);
}

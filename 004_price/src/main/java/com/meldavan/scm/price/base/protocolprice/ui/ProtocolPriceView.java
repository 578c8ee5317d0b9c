/*
 * Master view for protocol prices, supplying the model id "protocolPrice" to all its parts. It
 * wires the entity class to its property, table, search and query forms.
 */
package com.meldavan.scm.price.base.protocolprice.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.price.base.protocolprice.domain.ProtocolPrice;
import com.meldavan.scm.price.base.protocolprice.domain.ProtocolPriceQuery;
import com.meldavan.scm.price.base.protocolprice.domain.ProtocolPriceSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProtocolPriceView extends
		com.meldavan.platform.gui.baseui.AbstractMasterView {
	
	public String getModelId() {
		return "protocolPrice";
	}

	public EOTForm getPropertyForm() {
		return new ProtocolPriceForm(new ProtocolPrice(), getModelId());
	}

	/**
	 * Every call builds a new data store and table form, so callers do not share rows between
	 * forms.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new ProtocolPriceTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return new ProtocolPriceSearchForm(new ProtocolPriceSearch(), getModelId());
	}

	/**
	 * Returns a fresh empty ProtocolPrice as the view's entity type.
	 */
	public EOTEntity getEOTEntity() {
		return (EOTEntity) new ProtocolPrice();
	}

	public EOTForm createQueryForm() {
		ProtocolPriceQuery acctQuery = new ProtocolPriceQuery();
		ProtocolPriceQueryForm queryForm = new ProtocolPriceQueryForm(acctQuery, getModelId());
		return queryForm;
	}

	private Logger logger = LoggerFactory.getLogger(ProtocolPriceView.class);
}

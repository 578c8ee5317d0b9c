/*
 * Master view for SkGoodsCostingPrice records that hands AbstractMasterView its parts: the model
 * id, edit form, table form, blank entity and query form. All parts use the one model id from
 * getModelId, and each call builds a new instance. No search form is supplied, and clearing the
 * search does nothing.
 */
package com.meldavan.scm.zw.goodscost.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.goodscost.domain.SkGoodsCostingPrice;
import com.meldavan.scm.zw.goodscost.domain.SkGoodsCostingPriceQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SkGoodsCostingPriceView extends AbstractMasterView {

	public String getModelId() {
		return "skGoodsCostingPrice";
	}

	public EOTForm getPropertyForm() {
		return new SkGoodsCostingPriceForm(new SkGoodsCostingPrice(), getModelId());
	}

	/**
	 * A fresh, empty data store is built on each call, so two table forms from this view never
	 * share rows.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new SkGoodsCostingPriceTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new SkGoodsCostingPrice();
	}

	/**
	 * The query form binds a SkGoodsCostingPriceQuery, a class separate from the entity itself, as
	 * its query entity.
	 */
	public EOTForm createQueryForm() {
		return new SkGoodsCostingPriceQueryForm(new SkGoodsCostingPriceQuery(), getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(SkGoodsCostingPriceView.class);
}

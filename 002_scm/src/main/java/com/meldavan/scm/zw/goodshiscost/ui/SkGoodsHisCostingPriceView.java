/*
 * Master view for the skGoodsHisCostingPrice model that supplies its parts to AbstractMasterView.
 * These are a table form over a fresh EOTDataStore, a property form, a query form over an empty
 * SkGoodsHisCostingPriceQuery and a blank entity. Each getter builds new objects on every call,
 * and all of them are keyed by getModelId.
 */
package com.meldavan.scm.zw.goodshiscost.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.goodshiscost.domain.SkGoodsHisCostingPrice;
import com.meldavan.scm.zw.goodshiscost.domain.SkGoodsHisCostingPriceQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SkGoodsHisCostingPriceView extends AbstractMasterView {

	public String getModelId() {
		// This id keys the property, table and query forms, so changing it changes all three
		// together.
		return "skGoodsHisCostingPrice";
	}

	public EOTForm getPropertyForm() {
		return new SkGoodsHisCostingPriceForm(new SkGoodsHisCostingPrice(),
				getModelId());
	}

	public EOTTableForm getTableForm() {
		// A new, empty data store is made on each call, so table forms built by separate calls
		// never share rows.
		EOTDataStore eotds = new EOTDataStore();
		return new SkGoodsHisCostingPriceTableForm(eotds, getModelId());
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		// Returns null, so this view supplies no search form.
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new SkGoodsHisCostingPrice();
	}

	public EOTForm createQueryForm() {
		return new SkGoodsHisCostingPriceQueryForm(
				new SkGoodsHisCostingPriceQuery(), getModelId());
	}

	private Logger logger = LoggerFactory
			.getLogger(SkGoodsHisCostingPriceView.class);
}

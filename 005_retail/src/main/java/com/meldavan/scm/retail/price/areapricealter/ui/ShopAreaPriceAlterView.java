/*
 * Master view for area price-change headers that supplies model id shopAreaPriceAlter, a blank
 * header entity, its property and query forms, and the header table form that brings the detail
 * table with it.
 */
package com.meldavan.scm.retail.price.areapricealter.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlter;
import com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlterQuery;

public class ShopAreaPriceAlterView extends AbstractMasterView {

	
	
	public String getModelId() {
		return "shopAreaPriceAlter";
	}

	public EOTForm getPropertyForm() {

		return new ShopAreaPriceAlterForm(new ShopAreaPriceAlter(), getModelId());
	}

	public EOTTableForm getTableForm() {

		EOTDataStore dataStore = new EOTDataStore();
		// The header table form is built on a new empty data store on every call.
		return new ShopAreaPriceAlterTableForm(dataStore, getModelId());

	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {

		return null;
	}

	public EOTEntity getEOTEntity() {
		return new ShopAreaPriceAlter();
	}

	public EOTForm createQueryForm() {
		return new ShopAreaPriceAlterQueryForm(new ShopAreaPriceAlterQuery(), getModelId());
	}

}

/*
 * Master view for detail lines that supplies model id shopAreaPriceAlterDtl, a fresh detail
 * entity, its property and query forms, and a table form backed by a new empty data store.
 */
package com.meldavan.scm.retail.price.areapricealter.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlterDtl;
import com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlterDtlQuery;

public class ShopAreaPriceAlterDtlView extends AbstractMasterView {

	
	
	public String getModelId() {
		return "shopAreaPriceAlterDtl";
	}

	public EOTForm getPropertyForm() {

		return new ShopAreaPriceAlterDtlForm(new ShopAreaPriceAlterDtl(), getModelId());
	}

	public EOTTableForm getTableForm() {

		// Each call builds a new store, so table forms returned by separate calls share no rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new ShopAreaPriceAlterDtlTableForm(dataStore, getModelId());

	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {

		// No search form is provided for this view.
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new ShopAreaPriceAlterDtl();
	}

	public EOTForm createQueryForm() {
		return new ShopAreaPriceAlterDtlQueryForm(new ShopAreaPriceAlterDtlQuery(), getModelId());
	}

}

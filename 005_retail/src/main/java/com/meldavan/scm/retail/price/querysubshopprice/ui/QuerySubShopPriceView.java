/*
 * A master view that assembles the screen for the model id querySubShopPrice. It combines a table
 * form over a new empty data store with a property form and a query form, each built on a fresh
 * entity, and it has no search form. Each getter creates a new object on every call, and
 * clearSearch is empty.
 */
package com.meldavan.scm.retail.price.querysubshopprice.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.price.querysubshopprice.domain.QuerySubShopPrice;
import com.meldavan.scm.retail.price.querysubshopprice.domain.QuerySubShopPriceQuery;

public class QuerySubShopPriceView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "querySubShopPrice";
	}

	@Override
	public EOTForm getPropertyForm() {

		return new QuerySubShopPriceForm(new QuerySubShopPrice(),this.getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// A new, empty data store on each call, so a table form never shares rows with one created
		// earlier.
		EOTDataStore dataStore = new EOTDataStore();
		return new QuerySubShopPriceTableForm(dataStore, this.getModelId());
	}

	protected void clearSearch() {

	}

	@Override
	public EOTSearchForm createSearchForm() {
        return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
	
		return new QuerySubShopPrice();
	}

	public EOTForm createQueryForm()
	{
	    // Query criteria use the separate QuerySubShopPriceQuery entity rather than the record
	    // type that the property form edits.
	    return new QuerySubShopPriceQueryForm(new QuerySubShopPriceQuery(), this.getModelId());
	}

}

/*
 * Master view for the queryAreaPrice model that builds its screen from a table form over a new,
 * empty data store, a property form and a query form on a QueryAreaPriceQuery. All three use the
 * same model id. createSearchForm returns null and clearSearch does nothing, so the view has no
 * separate search panel to reset.
 */
package com.meldavan.scm.retail.price.queryareaprice.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.price.queryareaprice.domain.QueryAreaPrice;
import com.meldavan.scm.retail.price.queryareaprice.domain.QueryAreaPriceQuery;

public class QueryAreaPriceView  extends AbstractMasterView  {
	public QueryAreaPriceView(){
	}
	public String getModelId() {
		return "queryAreaPrice";
	}
	
	public EOTForm getPropertyForm() {
		return new QueryAreaPriceForm(new QueryAreaPrice(), getModelId());
	}
	/**
	 * Each call builds a new data store, so a table form from an earlier call shares no rows with
	 * this one.
	 */
	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new QueryAreaPriceTableForm(dataStore,getModelId());
	}
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
    	return null;
	}
	public EOTEntity getEOTEntity() {
		return new QueryAreaPrice();
	}
	

	public EOTForm createQueryForm() {
		return new QueryAreaPriceQueryForm(new QueryAreaPriceQuery(),getModelId());
	}
}

/*
 * Master view that ties the factory-to-supply screens together under the model id factoSupply. It
 * supplies the query form, the property form and the table form, and gives no search form.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.factosupply.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sacustomerinfo.factosupply.domain.FactoSupply;
import com.meldavan.scm.sa.base.sacustomerinfo.factosupply.domain.FactoSupplyQuery;

public class FactoSupplyView extends AbstractMasterView {

	public EOTEntity getEOTEntity()
	{
		return new FactoSupply();
	}
	
	public String getModelId() {
		return "factoSupply";
	}
	
	public EOTForm createQueryForm() {
		return new FactoSupplyQueryForm(new FactoSupplyQuery(), getModelId());
	}

	public EOTForm getPropertyForm()
	{
		return new FactoSupplyForm(new FactoSupply(), getModelId());
	}

	/**
	 * A new, empty EOTDataStore is created on every call, so each table form gets its own store.
	 */
	public EOTTableForm getTableForm()
	{
		EOTDataStore dataStore = new EOTDataStore();
		return new FactoSupplyTableForm(dataStore,getModelId());
	}

	protected void clearSearch() {

	}

	/**
	 * Returns null, so this view has no search form.
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}
}

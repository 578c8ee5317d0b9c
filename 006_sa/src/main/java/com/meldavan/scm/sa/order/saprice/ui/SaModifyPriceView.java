/*
 * Master view for price-modification records that supplies a table form over a new, empty data
 * store, a detail form and a query form, all under the model id saModifyPrice.
 */
package com.meldavan.scm.sa.order.saprice.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.saprice.domain.SaModifyPrice;
import com.meldavan.scm.sa.order.saprice.domain.SaModifyPriceQuery;

public class SaModifyPriceView extends AbstractMasterView {

	public String getModelId() {
		return "saModifyPrice";
	}

	public EOTForm getPropertyForm() {
		return new SaModifyPriceForm( new SaModifyPrice(), this.getModelId());
	}
 
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// Each call creates its own data store, so table forms from separate calls do not share
		// rows.
		return new SaModifyPriceTableForm( dataStore , this.getModelId());
	}

	protected void clearSearch() {
	}

	/**
	 * No search form is supplied, and clearSearch has nothing to reset.
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new SaModifyPrice();
	}
	
	public EOTForm createQueryForm() {
		return new SaModifyPriceQueryForm(new SaModifyPriceQuery(), this.getModelId());
	}
 
}

/*
 * Master view wiring for sales delivery documents. Every form it builds shares the model id
 * "salesDelivery", so the property, table and query forms all bind to the same model. It has no
 * search form, and clearing the search does nothing.
 */
package com.meldavan.scm.sa.order.salesDelivery.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.salesDelivery.domain.SalesDelivery;
import com.meldavan.scm.sa.order.salesDelivery.domain.SalesDeliveryQuery;

public class SalesDeliveryView extends AbstractMasterView {
	public String getModelId() {
		return "salesDelivery";

	}

	@Override
	public EOTForm getPropertyForm() {
		return new SalesDeliveryForm(new SalesDelivery(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// Each call builds a new table form over a new, empty data store.
		return new SalesDeliveryTableForm(dataStore, getModelId());
	}

	@Override
	protected void clearSearch() {

	}

	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new SalesDelivery();
	}

	@Override
	public EOTForm createQueryForm() {
		return new SalesDeliveryQueryForm(new SalesDeliveryQuery(), getModelId());
	}

}

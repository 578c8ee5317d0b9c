/*
 * Master view for loss orders under the model id "retLossOrder". It supplies the table form, the
 * property form and the query form, each bound to new entities, and provides no search form.
 */
package com.meldavan.scm.retail.base.retailloss.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrder;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrderQuery;

public class RetLossOrderView extends AbstractMasterView {

	public String getModelId() {
		return "retLossOrder";
	}

	public EOTForm getPropertyForm() {

		return new RetLossOrderForm(new StLossOrder(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Each call creates a new data store, so every table form gets its own.
		EOTDataStore dataStore = new EOTDataStore();

		return new RetLossOrderTableForm(dataStore, getModelId());

	}

	protected void clearSearch() {

	}

	/**
	 * No search form is created, and clearSearch has nothing to reset.
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new StLossOrder();
	}

	public EOTForm createQueryForm() {
		return new RetLossOrderQueryForm(new StLossOrderQuery(), getModelId());
	}

}

/*
 * Master view for the "stStoreOrder" model: it supplies the table, property and query forms, each
 * built fresh around a new StOfOrder or StOfOrderQuery, and has no search form, so clearSearch has
 * nothing to reset.
 */
package com.meldavan.scm.st.order.ststoreorder.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.order.stoforder.domain.StOfOrder;
import com.meldavan.scm.st.order.stoforder.domain.StOfOrderQuery;

public class StStoreOrderView extends AbstractMasterView {

	public String getModelId() {
		return "stStoreOrder";
	}

	protected void clearSearch() {
		
	}

	public EOTForm getPropertyForm() {
		return new StStoreOrderForm(new StOfOrder(),getModelId() );
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTTableForm getTableForm() {
		// Each call creates a new table form with a new, empty data store.
		EOTDataStore dataStore = new EOTDataStore();
		return new StStoreOrderTableForm(dataStore, getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new StOfOrder();
	}

	public EOTForm createQueryForm() {
		return new StStoreOrderQueryForm(new StOfOrderQuery(), getModelId());
	}

}

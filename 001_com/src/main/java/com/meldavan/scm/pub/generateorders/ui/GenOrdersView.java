/*
 * Master view that ties the order-generation screens together under the model id genOrders, which
 * the property form, table form and query form all receive. The table form starts on a new, empty
 * data store, no search form is built, and clearing the search does nothing.
 */
package com.meldavan.scm.pub.generateorders.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.generateorders.domain.GenOrders;
import com.meldavan.scm.pub.generateorders.domain.GenOrdersQuery;

public class GenOrdersView extends AbstractMasterView {

	public String getModelId() {
		return "genOrders";
	}

	public EOTForm getPropertyForm() {
		return new GenOrdersForm(new GenOrders(), this.getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();		
		return new GenOrdersTableForm(dataStore, this.getModelId());
	}

	protected void clearSearch() {
		
	}   
	
	public EOTSearchForm createSearchForm() {
		return null;
	}
	
	public EOTEntity getEOTEntity() {
		return new GenOrders();
	}

	public EOTForm createQueryForm() {
		return new GenOrdersQueryForm(new GenOrdersQuery(), this.getModelId());
	}   
}

/*
 * Master view for XjSales that ties the pieces together under the model id xjSales: the property
 * form, a grid backed by a fresh data store, and a query form built on an empty XjSalesQuery. It
 * supplies no search form, returning null, and clearing the search does nothing.
 */
package com.meldavan.scm.sa.base.xjsales.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.xjsales.domain.XjSales;
import com.meldavan.scm.sa.base.xjsales.domain.XjSalesQuery;

public class XjSalesView extends AbstractMasterView {

	public String getModelId() {
		return "xjSales";
	}

	public EOTForm getPropertyForm() {
		return new XjSalesForm(new XjSales(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		XjSalesTableForm gridForm;
		gridForm = new XjSalesTableForm(dataStore, getModelId());
		return gridForm;
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new XjSales();
	}

	public EOTForm createQueryForm() {
		return new XjSalesQueryForm(new XjSalesQuery(), getModelId());
	}

}

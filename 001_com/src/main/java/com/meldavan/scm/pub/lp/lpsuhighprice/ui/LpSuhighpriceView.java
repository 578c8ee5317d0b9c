/*
 * Wires the "lpSuhighprice" model id to its grid, property form and criteria form. The view builds
 * no search form, and clearSearch has nothing to reset.
 */
package com.meldavan.scm.pub.lp.lpsuhighprice.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighprice;
import com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighpriceQuery;

public class LpSuhighpriceView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "lpSuhighprice";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new LpSuhighpriceForm(new LpSuhighprice(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Each call builds a new data store, so each grid gets its own store.
		EOTDataStore dataStore = new EOTDataStore();
		return new LpSuhighpriceTableForm(dataStore, getModelId());
	}

	@Override
	protected void clearSearch() {
	  
	}

	@Override
	public EOTSearchForm createSearchForm() {
		// Returns null; the only criteria form this view builds is the LpSuhighpriceQueryForm from
		// createQueryForm.
		return null;
	}

	@Override
	  public EOTEntity getEOTEntity() {
		return new LpSuhighprice();
	}
	public EOTForm createQueryForm() {
	  return new LpSuhighpriceQueryForm(new LpSuhighpriceQuery(),this.getModelId());
	}
}

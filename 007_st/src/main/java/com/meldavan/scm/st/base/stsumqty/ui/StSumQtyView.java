/*
 * Master view for the stSumQty module that ties the module's forms together. It supplies a
 * property form, a flat table form, a search form over StSumQtySearch and a query form over
 * StSumQtyQuery, all keyed by the single model id from getModelId. getEOTEntity hands out a blank
 * StSumQty for the view to work with.
 */
package com.meldavan.scm.st.base.stsumqty.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.base.stsumqty.domain.StSumQty;
import com.meldavan.scm.st.base.stsumqty.domain.StSumQtyQuery;
import com.meldavan.scm.st.base.stsumqty.domain.StSumQtySearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StSumQtyView extends AbstractMasterView {

	/**
	 * 模块
	 */
	public String getModelId() {
		// Every form this view creates uses this string as both model id and form id.
		return "stSumQty";
	}
	
	public EOTForm getPropertyForm() {
		return new StSumQtyForm(new StSumQty(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call builds a new table form over its own new EOTDataStore, so repeated calls don't
		// share row data.
		EOTDataStore dataStore = new EOTDataStore();
		return new StSumQtyTableForm(dataStore,getModelId());
	}

	@Override
	protected void clearSearch() {
		
	}

	@Override
	public EOTSearchForm createSearchForm() {

		// The search form gets a StSumQtySearch rather than a StSumQty, so its fields come from
		// the search type.
		return new StSumQtySearchForm(new StSumQtySearch(), getModelId());
		}
	@Override
	public EOTEntity getEOTEntity() {
		return new StSumQty();
	}
	
	public EOTForm createQueryForm() {
		return new StSumQtyQueryForm(new StSumQtyQuery(), getModelId());
	}
	private Logger logger = LoggerFactory.getLogger(StSumQtyView.class);
}

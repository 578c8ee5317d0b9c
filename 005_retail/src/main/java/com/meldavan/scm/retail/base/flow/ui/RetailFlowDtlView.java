/*
 * Master view for the model "retailFlowDtl". It pairs the RetailFlowDtlTableForm grid with a
 * RetailFlowDtlForm property form and a RetailFlowDtlQueryForm, all keyed by getModelId.
 */
package com.meldavan.scm.retail.base.flow.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.flow.domain.RetailFlowDtl;
import com.meldavan.scm.retail.base.flow.domain.RetailFlowDtlQuery;

public class RetailFlowDtlView extends AbstractMasterView {

	public String getModelId() {
		return "retailFlowDtl";
	}

	public EOTForm getPropertyForm() {
		return new RetailFlowDtlForm(new RetailFlowDtl(), getModelId());
	}
	
	@Override
	public EOTTableForm getTableForm() {
		// Each call makes a fresh data store and grid, so grids from different calls share no
		// rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new RetailFlowDtlTableForm(dataStore,getModelId());
	}

	protected void clearSearch() {
	}

    	/**
    	 * No search form is built, and clearSearch has nothing to reset. Queries are set up
    	 * through the form that createQueryForm returns.
    	 */
    	public EOTSearchForm createSearchForm() {
	    	return null;
    	}

	public EOTEntity getEOTEntity() {
		return new RetailFlowDtl();
	}

	public EOTForm createQueryForm() {
		return new RetailFlowDtlQueryForm(new RetailFlowDtlQuery(), getModelId());
	}
}

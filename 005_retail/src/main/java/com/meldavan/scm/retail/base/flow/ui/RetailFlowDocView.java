/*
 * Master view for the model "retailFlowDoc". It pairs the RetailFlowDocTableForm grid with a
 * RetailFlowDocForm property form and a RetailFlowDocQueryForm, all keyed by getModelId.
 */
package com.meldavan.scm.retail.base.flow.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.flow.domain.RetailFlowDoc;
import com.meldavan.scm.retail.base.flow.domain.RetailFlowDocQuery;

public class RetailFlowDocView extends AbstractMasterView {

	public String getModelId() {
		return "retailFlowDoc";
	}

	public EOTForm getPropertyForm() {
		return new RetailFlowDocForm(new RetailFlowDoc(), getModelId());
	}
	
	@Override
	public EOTTableForm getTableForm() {
		// Each call makes a fresh data store and grid, so grids from different calls share no
		// rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new RetailFlowDocTableForm(dataStore,getModelId());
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
		return new RetailFlowDoc();
	}

	public EOTForm createQueryForm() {
		return new RetailFlowDocQueryForm(new RetailFlowDocQuery(), getModelId());
	}
}

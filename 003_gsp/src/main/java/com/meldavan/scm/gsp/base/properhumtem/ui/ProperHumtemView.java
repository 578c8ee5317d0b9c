/*
 * Master view for the ProperHumtem module. It builds the grid, edit, search and query forms, all
 * keyed by the model id "properHumtem" from getModelId. Every factory method creates a new form or
 * entity on each call. The grid gets its own new, empty EOTDataStore, so no data is shared between
 * calls.
 */
package com.meldavan.scm.gsp.base.properhumtem.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.properhumtem.domain.ProperHumtem;
import com.meldavan.scm.gsp.base.properhumtem.domain.ProperHumtemQuery;
import com.meldavan.scm.gsp.base.properhumtem.domain.ProperHumtemSearch;

public class ProperHumtemView extends AbstractMasterView {

	public String getModelId() {
		return "properHumtem";
	}
	
	public EOTForm getPropertyForm() {
		return new ProperHumtemForm(new ProperHumtem(),getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new ProperHumtemTableForm(dataStore,getModelId());
	}
	/**
	 * Does nothing, so clearing the search resets no extra state in this view.
	 */
	protected void clearSearch() {
		
	}

	
	public EOTSearchForm createSearchForm() {
		return new ProperHumtemSearchForm(new ProperHumtemSearch(),getModelId());
	}
	
	public EOTEntity getEOTEntity() {
		return new ProperHumtem();
	}
	
	public EOTForm createQueryForm() {
		return new ProperHumtemQueryForm(new ProperHumtemQuery(),getModelId());
	}

}

/*
 * Master view that wires the EmHealthy screens together: the model id emHealthy is passed as the
 * form id to the property, table, search and query forms, and each form is built around a fresh
 * bean.
 */
package com.meldavan.scm.gsp.base.emhealthy.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.emhealthy.domain.EmHealthy;
import com.meldavan.scm.gsp.base.emhealthy.domain.EmHealthyQuery;
import com.meldavan.scm.gsp.base.emhealthy.domain.EmHealthySearch;

public class EmHealthyView extends AbstractMasterView{

	@Override
	public String getModelId() {
		return "emHealthy";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new EmHealthyForm(new EmHealthy(),this.getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// A new empty data store is created on every call, so each table form gets its own.
		EOTDataStore dataStore = new EOTDataStore();
		return new EmHealthyTableForm(dataStore,this.getModelId());
	}

	/**
	 * Nothing is reset when the search is cleared.
	 */
	@Override
	protected void clearSearch() {
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return new EmHealthySearchForm(new EmHealthySearch(),this.getModelId());
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new EmHealthy();
	}

	@Override
	public EOTForm createQueryForm() {
		return new EmHealthyQueryForm(new EmHealthyQuery(),this.getModelId());
	}

	

	

}

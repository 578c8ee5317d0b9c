/*
 * Master view for the "stset" model, supplying the parts AbstractMasterView asks for: a
 * StsetTableForm on a fresh empty data store, a StsetForm for editing, a StsetSearchForm over a
 * StsetSearch and a StsetQueryForm over a StsetQuery. Each factory call builds a new object, and
 * all of them share the model id from getModelId.
 */
package com.meldavan.scm.tr.base.stset.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.stset.domain.Stset;
import com.meldavan.scm.tr.base.stset.domain.StsetQuery;
import com.meldavan.scm.tr.base.stset.domain.StsetSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StsetView extends AbstractMasterView {

	public String getModelId() {
		return "stset";
	}

	public EOTForm getPropertyForm() {
		return new StsetForm(new Stset(), getModelId());
	}

	public EOTTableForm getTableForm() {
	    EOTDataStore dataStore = new EOTDataStore();
		return new StsetTableForm(dataStore, getModelId());
	}
	
	/**
	 * Left empty, so clearing the search does nothing extra in this view.
	 */
	protected void clearSearch() {
	}
	
	public EOTSearchForm createSearchForm() {
		return new StsetSearchForm(new StsetSearch(), getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new Stset();
	}
    
	public EOTForm createQueryForm()
	{
	    return new StsetQueryForm(new StsetQuery(),getModelId());
	}


	private Logger logger = LoggerFactory.getLogger(StsetView.class);


}

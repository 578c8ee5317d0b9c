/*
 * Master view for the inspection module, keyed by the model id tourCheck, which it passes to every
 * form it builds. Each factory method returns a new form over a fresh model object. Details use
 * TourCheckForm over TourCheck and the list uses TourCheckTableForm over an empty data store.
 * Search uses TourCheckSearchForm over TourCheckSearch, and query uses TourCheckQueryForm over
 * TourCheckQuery.
 */
package com.meldavan.scm.gsp.base.tourcheck.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.tourcheck.domain.TourCheck;
import com.meldavan.scm.gsp.base.tourcheck.domain.TourCheckQuery;
import com.meldavan.scm.gsp.base.tourcheck.domain.TourCheckSearch;

public class TourCheckView extends AbstractMasterView {

	/**
	 * Changing this id changes the binding and component ids of all four forms at once.
	 */
	@Override
	public String getModelId() {
		return "tourCheck";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new TourCheckForm(new TourCheck(), this.getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore eotDataStore = new EOTDataStore();
		return new TourCheckTableForm(eotDataStore, this.getModelId());
	}

	@Override
	protected void clearSearch() {
		
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return new TourCheckSearchForm(new TourCheckSearch(),this.getModelId());
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new TourCheck();
	}
	
	@Override
	public EOTForm createQueryForm() {
	    return new TourCheckQueryForm(new TourCheckQuery(), this.getModelId());
	}
}

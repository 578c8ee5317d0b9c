/*
 * Master view for GspStCheck that links its parts under the model id "gspStCheck". A
 * GspStCheckTableForm over a new EOTDataStore shows the list, a GspStCheckForm edits records, and
 * a GspStCheckQueryForm over a new GspStCheckQuery builds queries. No search form is created,
 * clearing the search does nothing, and every factory method builds a new object on each call.
 */
package com.meldavan.scm.gsp.base.gspstcheck.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.gspstcheck.domain.GspStCheck;
import com.meldavan.scm.gsp.base.gspstcheck.domain.GspStCheckQuery;

/**
 * Master-detail view for GspStCheck.
 */
public class GspStCheckView extends AbstractMasterView {

	public String getModelId() {
		return "gspStCheck";
	}

	public EOTForm getPropertyForm() {
		return new GspStCheckForm(new GspStCheck(), this.getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new GspStCheckTableForm(dataStore, this.getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}


	public EOTEntity getEOTEntity() {
		return new GspStCheck();
	}

	public EOTForm createQueryForm() {
		return new GspStCheckQueryForm(new GspStCheckQuery(), this.getModelId());
	}

}

/*
 * Master view for summary records, all keyed by the model id "summary". It supplies a SummaryForm
 * editor, a SummaryTableForm for the list, a SummaryQueryForm for queries and new Summary
 * entities, and it provides no search form.
 */
package com.meldavan.scm.pub.oa.summary.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.summary.domain.Summary;
import com.meldavan.scm.pub.oa.summary.domain.SummaryQuery;

public class SummaryView extends AbstractMasterView {

	public String getModelId() {
		return "summary";
	}

	public EOTForm getPropertyForm() {
		return new SummaryForm(new Summary(), getModelId());
	}


	public EOTTableForm getTableForm() {

		EOTDataStore dataStore = new EOTDataStore();
		// Each call builds a new table form with its own empty data store.
		return new SummaryTableForm(dataStore, getModelId());

	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {

		return null;
	}

	public EOTEntity getEOTEntity() {
		return new Summary();
	}

	public EOTForm createQueryForm() {

		return new SummaryQueryForm(new SummaryQuery(), getModelId());

	}

}

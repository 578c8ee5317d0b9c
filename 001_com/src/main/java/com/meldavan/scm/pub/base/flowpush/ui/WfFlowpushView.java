/*
 * Master view for flow push records that builds the table, property and query forms, all under the
 * one model id "wfFlowpush". It has no separate search form, and clearing the search does nothing.
 */
package com.meldavan.scm.pub.base.flowpush.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.flowpush.domain.WfFlowpush;
import com.meldavan.scm.pub.base.flowpush.domain.WfFlowpushQuery;

public class WfFlowpushView extends AbstractMasterView {

	/**
	 * Every form this view builds takes its id from here, so changing it renames all of them at
	 * once.
	 */
	public String getModelId() {
		return "wfFlowpush";
	}

	public EOTForm getPropertyForm() {
		return new WfFlowpushForm(new WfFlowpush(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call builds a new, empty data store, so every table form starts with no rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new WfFlowpushTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new WfFlowpush();
	}

	/**
	 * Pairs a new criteria object with the query form, so each query starts from default
	 * conditions.
	 */
	public EOTForm createQueryForm() {
		return new WfFlowpushQueryForm(new WfFlowpushQuery(), getModelId());

	}

}

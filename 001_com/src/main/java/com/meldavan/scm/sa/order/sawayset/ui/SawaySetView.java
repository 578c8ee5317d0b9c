/*
 * Master view for set documents under model id sawaySet. It pairs a SawaySetTableForm over a new
 * data store with SawaySetForm for editing and SawaySetQueryForm for querying, and it has no
 * search form.
 */
package com.meldavan.scm.sa.order.sawayset.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.sawayset.domain.SawaySet;
import com.meldavan.scm.sa.order.sawayset.domain.SawaySetQuery;

/**
 * 窗口类
 */


public class SawaySetView extends AbstractMasterView {

	public String getModelId() {
		return "sawaySet";
	}

	public EOTForm getPropertyForm() {		
		return new SawaySetForm(new SawaySet(),getModelId());
	}

	public EOTTableForm getTableForm() {
		// A new, empty data store is created on every call, so each table starts without rows from
		// an earlier one.
		EOTDataStore dataStore = new EOTDataStore();
		return new SawaySetTableForm(dataStore, getModelId());
	}


	protected void clearSearch() {
		
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new SawaySet();
	}

	public EOTForm createQueryForm() {
		return new SawaySetQueryForm(new SawaySetQuery(),getModelId());
	}

}

/*
 * Master view for the transRecord model. It builds a TransRecordForm for details, a
 * TransRecordTableForm over a new empty data store for the list, and a TransRecordQueryForm over a
 * TransRecordQuery for querying. All three take their id from getModelId. createSearchForm returns
 * null, so the view has no separate search form.
 */
package com.meldavan.scm.gsp.report.transrecord.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.report.transrecord.domain.TransRecord;
import com.meldavan.scm.gsp.report.transrecord.domain.TransRecordQuery;

public class TransRecordView extends AbstractMasterView {
	public String getModelId() {
		return "transRecord";
	}

	public EOTForm getPropertyForm() {
		return new TransRecordForm(new TransRecord(),
				getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call creates a new, empty data store, so table forms from separate calls never
		// share rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new TransRecordTableForm(dataStore, getModelId());
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	/**
	 * Nothing to reset, because createSearchForm returns null.
	 */
	protected void clearSearch() {
	}

	public EOTEntity getEOTEntity() {
		return new TransRecord();
	}

	public EOTForm createQueryForm() {
		return new TransRecordQueryForm(new TransRecordQuery(), getModelId());
	}
}

/*
 * Master window for the keep-record module. It ties one model id, suBackKeepRecord, to a table
 * form over an empty data store, an edit form on a blank record, and an advanced query form on
 * SuBackKeepRecordQuery. No simple search form is created, and clearing the search does nothing.
 */
package com.meldavan.scm.gsp.base.subackkeeprecord.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.subackkeeprecord.domain.SuBackKeepRecord;
import com.meldavan.scm.gsp.base.subackkeeprecord.domain.SuBackKeepRecordQuery;

/**
 * 召回管理／召回保留记录主窗口<br>
 */
public class SuBackKeepRecordView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "suBackKeepRecord";
	}

	@Override
	public EOTForm getPropertyForm() {
        return new SuBackKeepRecordForm(new SuBackKeepRecord(), getModelId());
	}

	/**
	 * Each call creates a new empty EOTDataStore, so every table form it returns starts with no
	 * loaded rows.
	 */
	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore eotDataStore = new EOTDataStore();
		return new SuBackKeepRecordTableForm(eotDataStore, getModelId());
	}

	@Override
	protected void clearSearch() {

	}

	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new SuBackKeepRecord();
	}

	@Override
	public EOTForm createQueryForm() {
		return new SuBackKeepRecordQueryForm(
				new SuBackKeepRecordQuery(), getModelId());
	}

}

/*
 * Master view for supplier return management, wiring together the table, property, search and
 * query forms under the model id suBackRecord. Each factory method builds a new form around a new
 * empty entity. The forms share no state apart from the model id returned by getModelId.
 */
package com.meldavan.scm.gsp.base.subackrecord.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.subackrecord.domain.SuBackRecord;
import com.meldavan.scm.gsp.base.subackrecord.domain.SuBackRecordQuery;
import com.meldavan.scm.gsp.base.subackrecord.domain.SuBackRecordSearch;

/**
 * 
 * 供应商退货管理 的管理页面对象
 */
public class SuBackRecordView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "suBackRecord";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SuBackRecordForm(new SuBackRecord(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// The table gets its own new, empty data store, and loading rows into it is left to
		// SuBackRecordTableForm and its base class.
		EOTDataStore dataStore = new EOTDataStore();
		return new SuBackRecordTableForm(dataStore, getModelId());
	}

	@Override
	protected void clearSearch() {
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return new SuBackRecordSearchForm(new SuBackRecordSearch(), getModelId());
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new SuBackRecord();
	}

	@Override
	public EOTForm createQueryForm() {
		return new SuBackRecordQueryForm(new SuBackRecordQuery(), getModelId());
	}
}

/*
 * Master view for BMS_SAREC_RECORD that builds its property, table and query forms under the
 * single model id sarecRecord and supplies a blank SarecRecord as its entity.
 */
package com.meldavan.scm.sa.order.sarecrecord.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.sarecrecord.domain.SarecRecord;
import com.meldavan.scm.sa.order.sarecrecord.domain.SarecRecordQuery;

/**
 * 表名:BMS_SAREC_RECORD
 */
public class SarecRecordView extends AbstractMasterView {

	public String getModelId() {
		return "sarecRecord";
	}

	public EOTForm getPropertyForm() {
		return new SarecRecordForm(new SarecRecord(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore eotds = new EOTDataStore();
		// Each call builds a new, empty data store, so table forms never share loaded rows.
		return new SarecRecordTableForm(eotds, getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		// Returning null gives this view no separate search form.
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new SarecRecord();
	}

	public EOTForm createQueryForm() {
		return new SarecRecordQueryForm(new SarecRecordQuery(), getModelId());
	}
}

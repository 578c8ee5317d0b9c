/*
 * Master view for the AccDocInfo report that ties its parts together under the single model id
 * accDocInfo. Those parts are a query form over an AccDocInfoQuery, a table form backed by a fresh
 * EOTDataStore, and an AccDocInfoForm for the selected row. No separate search form is created.
 */
package com.meldavan.scm.zw.report.su.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.report.su.domain.AccDocInfo;
import com.meldavan.scm.zw.report.su.domain.AccDocInfoQuery;

public class AccDocInfoView extends AbstractMasterView {

	public AccDocInfoView() {
		super();
	}

	@Override
	public String getModelId() {
		return "accDocInfo";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new AccDocInfoForm(new AccDocInfo(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call builds a new, empty data store, so table forms created here never share rows.
		final EOTDataStore dataStore = new EOTDataStore();
		return new AccDocInfoTableForm(dataStore, getModelId());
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
		return new AccDocInfo();
	}

	@Override
	public EOTForm createQueryForm() {
		return new AccDocInfoQueryForm(new AccDocInfoQuery(), getModelId());
	}

}

/*
 * Master view for the dsyInfo model. It pairs a DsyInfoForm for one record, a DsyInfoTableForm on
 * a new data store and a DsyInfoQueryForm over a blank DsyInfoQuery, all keyed by the same model
 * id. It offers no separate search form, and clearing the search does nothing.
 */
package com.meldavan.scm.pub.base.dsyinfo.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.dsyinfo.domain.DsyInfo;
import com.meldavan.scm.pub.base.dsyinfo.domain.DsyInfoQuery;

public class DsyInfoView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "dsyInfo";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new DsyInfoForm(new DsyInfo(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new DsyInfoTableForm(dataStore, getModelId());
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
		
		return new DsyInfo();
	}

	@Override
	public EOTForm createQueryForm() {
		return new DsyInfoQueryForm(new DsyInfoQuery(), getModelId());
	}
}

/*
 * Master view for the medConserRecordImp screen that supplies its property form, table form and
 * query form, all keyed by the model id from getModelId. It has no search form, and clearing the
 * search does nothing.
 */
package com.meldavan.scm.gsp.base.medconserrecordimp.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecord;
import com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecordQuery;

public class MedConserRecordImpView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "medConserRecordImp";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new MedConserRecordImpForm(new MedConserRecord(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Each call creates its own data store, so no two table forms built here share one.
		EOTDataStore dataStore = new EOTDataStore();
		return new MedConserRecordImpTableForm(dataStore, getModelId());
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
		return new MedConserRecord();
	}

	@Override
	public EOTForm createQueryForm() {
		return new MedConserRecordImpQueryForm(new MedConserRecordQuery(), getModelId());
	}

}

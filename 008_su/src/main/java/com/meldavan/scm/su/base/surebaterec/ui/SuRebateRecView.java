/*
 * Master view for rebate records. It builds the edit, table, search and query forms, each over a
 * new domain object (SuRebateRec, SuRebateRecSearch, SuRebateRecQuery), and keys all of them by
 * the model id from getModelId.
 */
package com.meldavan.scm.su.base.surebaterec.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.surebaterec.domain.SuRebateRec;
import com.meldavan.scm.su.base.surebaterec.domain.SuRebateRecQuery;
import com.meldavan.scm.su.base.surebaterec.domain.SuRebateRecSearch;

public class SuRebateRecView extends AbstractMasterView {

	@Override
	public EOTForm getPropertyForm() {
		return new SuRebateRecForm(new SuRebateRec(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Each call makes a new, empty data store, so no two table forms share rows.
		EOTDataStore dataStore = new EOTDataStore();
        return new SuRebateRecTableForm(dataStore, getModelId());
	}

	@Override
	protected void clearSearch() {

	}

    @Override
    public EOTEntity getEOTEntity() {
        return new SuRebateRec();
    }

    @Override
    public EOTSearchForm createSearchForm() {
        return new SuRebateRecSearchForm(new SuRebateRecSearch(), getModelId());
    }

	@Override
	public EOTForm createQueryForm() {
		return new SuRebateRecQueryForm(new SuRebateRecQuery(), getModelId());
	}

	/**
	 * SuRebateRecTableForm.getPropertyForm hard-codes this same id, so the two must change
	 * together.
	 */
	@Override
	public String getModelId() {
		return "suRebateRec";
	}
}

/*
 * Master view for the rebate-set module that wires together its table, edit, search and query
 * forms. Each accessor builds a new form on every call, bound to a new empty entity and the shared
 * model id suRebateSet. The view therefore holds no form or entity state of its own between calls.
 */
package com.meldavan.scm.su.base.surebateset.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.surebateset.domain.SuRebateSet;
import com.meldavan.scm.su.base.surebateset.domain.SuRebateSetQuery;
import com.meldavan.scm.su.base.surebateset.domain.SuRebateSetSearch;

public class SuRebateSetView extends AbstractMasterView{
	public SuRebateSetView() {
	}

	public String getModelId() {
		return "suRebateSet";
	}

	public EOTForm getPropertyForm() {
		return new SuRebateSetForm(new SuRebateSet(), getModelId());
	}

	/**
	 * Each call creates a new, empty data store, so table form instances never share rows.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new SuRebateSetTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return new SuRebateSetSearchForm(new SuRebateSetSearch(), getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new SuRebateSet();
	}

	public EOTForm createQueryForm() {
		return new SuRebateSetQueryForm(new SuRebateSetQuery(), getModelId());
	}
}

/*
 * Supplies the supplier-contract screen's parts to AbstractMasterView, keyed by the model id
 * "suContract". Each factory call builds a fresh form or entity, and the table form gets a new,
 * empty EOTDataStore. No search form is built, so query input comes only from createQueryForm.
 */
package com.meldavan.scm.su.base.sucontract.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.sucontract.domain.SuContract;
import com.meldavan.scm.su.base.sucontract.domain.SuContractQuery;

public class SuContractView extends AbstractMasterView {
	public String getModelId() {
		return "suContract";
	}

	public EOTForm getPropertyForm() {
		return new SuContractForm(new SuContract(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new SuContractTableForm(dataStore, getModelId());
	}

	/**
	 * Left empty because createSearchForm builds no search form, so there is nothing to reset.
	 */
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		// Returns null instead of a form.
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new SuContract();
	}

	public EOTForm createQueryForm() {
		return new SuContractQueryForm(new SuContractQuery(), getModelId());
	}
}

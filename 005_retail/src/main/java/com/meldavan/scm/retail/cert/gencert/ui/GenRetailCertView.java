/*
 * Master view for the genRetailCert model. It builds a GenRetailCertTableForm on a new empty data
 * store, plus the property form and the query form, all keyed by the model id genRetailCert.
 */
package com.meldavan.scm.retail.cert.gencert.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDay;
import com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDayQuery;

public class GenRetailCertView extends AbstractMasterView {

	public String getModelId() {
		return "genRetailCert";
	}

	public EOTForm getPropertyForm() {
		return new GenRetailCertForm(new SettleAccountDay(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// Each call creates a new data store, so no rows carry over between table forms.
		return new GenRetailCertTableForm(dataStore, getModelId());
	}

	/**
	 * Nothing to clear, because no search form is created.
	 */
	protected void clearSearch() {
	}

	/**
	 * Returning null leaves searching to the form built in createQueryForm.
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new SettleAccountDay();
	}

	public EOTForm createQueryForm() {
		return new GenRetailCertQueryForm(new SettleAccountDayQuery(), getModelId());
	}
}

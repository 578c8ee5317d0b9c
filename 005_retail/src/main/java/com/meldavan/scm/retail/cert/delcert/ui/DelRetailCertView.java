/*
 * Master view for the voucher-return screen under model id "delRetailCert". It pairs a
 * DelRetailCertTableForm over a new empty data store with DelRetailCertForm details and a
 * DelRetailCertQueryForm. It has no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.retail.cert.delcert.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDay;
import com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDayQuery;

public class DelRetailCertView extends AbstractMasterView {

	public DelRetailCertView() {
		super();
	}

	@Override
	public String getModelId() {
		return "delRetailCert";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new DelRetailCertForm(new SettleAccountDay(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new DelRetailCertTableForm(dataStore, getModelId());
	}

	@Override
	protected void clearSearch() {
	}

	@Override
	public EOTSearchForm createSearchForm() {
		// No search form is shown; querying goes through the query form instead.
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new SettleAccountDay();
	}

	@Override
	public EOTForm createQueryForm() {
		return new DelRetailCertQueryForm(new SettleAccountDayQuery(), this.getModelId());
	}
}

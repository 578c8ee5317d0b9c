/*
 * Master view for the "feeAccount" model. It supplies the property form, a table form backed by a
 * fresh empty data store, and a query form over a new FeeAccountQuery. It offers no search form,
 * and clearing the search does nothing.
 */
package com.meldavan.scm.pub.base.feeaccount.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.feeaccount.domain.FeeAccount;
import com.meldavan.scm.pub.base.feeaccount.domain.FeeAccountQuery;

public class FeeAccountView extends AbstractMasterView {

	public String getModelId() {
		return "feeAccount";
	}

	public EOTForm getPropertyForm() {
		return new FeeAccountForm(new FeeAccount(), getModelId());
	}

	/**
	 * Each call builds a new, empty data store and a new table form; none is cached.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new FeeAccountTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new FeeAccount();
	}

	public EOTForm createQueryForm() {
		return new FeeAccountQueryForm(new FeeAccountQuery(), getModelId());
	}

}

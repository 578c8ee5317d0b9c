/*
 * Client master view for the companySaAccount model. It builds a table form over a new, empty
 * EOTDataStore, a property form for CompanySaAccount and a query form over CompanySaAccountQuery,
 * all keyed by the same model id. No search form is created and clearSearch does nothing, so
 * filtering goes through the query form.
 */
package com.meldavan.scm.sa.base.companysaaccount.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.companysaaccount.domain.CompanySaAccount;
import com.meldavan.scm.sa.base.companysaaccount.domain.CompanySaAccountQuery;

/**
 * SaAccount View in client
 */
public class CompanySaAccountView extends AbstractMasterView {

	/**
	 * This id also names the forms. The table form's own getPropertyForm repeats the same literal,
	 * so the two must change together.
	 */
	public String getModelId() {
		return "companySaAccount";
	}

	public EOTForm getPropertyForm() {
		return new CompanySaAccountForm(new CompanySaAccount(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new CompanySaAccountTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new CompanySaAccount();
	}

	public EOTForm createQueryForm() {
		return new CompanySaAccountQueryForm(new CompanySaAccountQuery(), getModelId());
	}
}

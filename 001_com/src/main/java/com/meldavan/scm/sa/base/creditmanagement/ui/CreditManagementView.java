/*
 * Master view that wires the credit-limit screens under model id creditManagement: a property
 * form, a table form backed by a new data store, and a query form over CreditManagementQuery. It
 * provides no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.sa.base.creditmanagement.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.creditmanagement.domain.CreditManagement;
import com.meldavan.scm.sa.base.creditmanagement.domain.CreditManagementQuery;

public class CreditManagementView extends AbstractMasterView {

	public String getModelId() {
		return "creditManagement";
	}

	public EOTForm getPropertyForm() {
		return new CreditManagementForm(new CreditManagement(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new CreditManagementTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {

		// Null means this view has no separate search form.
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new CreditManagement();
	}

	public EOTForm createQueryForm() {
		return new CreditManagementQueryForm(new CreditManagementQuery(),
				getModelId());
	}

}

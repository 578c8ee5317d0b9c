/*
 * Master view for the companySuAccount model. Every form it builds shares the model id from
 * getModelId: the table form over a new EOTDataStore, the property form, and the query form over a
 * CompanySuAccountQuery. There is no search form, and clearSearch does nothing, so searching goes
 * through the query form.
 */
package com.meldavan.scm.su.base.companysuaccount.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.companysuaccount.domain.CompanySuAccount;
import com.meldavan.scm.su.base.companysuaccount.domain.CompanySuAccountQuery;

public class CompanySuAccountView extends AbstractMasterView
{

    @Override
    public String getModelId()
    {
        return "companySuAccount";
    }

    @Override
    public EOTForm getPropertyForm()
    {
        return new CompanySuAccountForm(new CompanySuAccount(), getModelId());
    }

    /**
     * Each call creates a fresh EOTDataStore, so every table form gets its own store.
     */
    @Override
    public EOTTableForm getTableForm()
    {
        EOTDataStore dataStore = new EOTDataStore();
        return new CompanySuAccountTableForm(dataStore, getModelId());
    }

    @Override
    protected void clearSearch()
    {
    }

	/**
	 * Returns null because this view has no search form.
	 */
	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new CompanySuAccount();
	}

	public EOTForm createQueryForm() {
		return new CompanySuAccountQueryForm(new CompanySuAccountQuery(),getModelId());
	}
    
}

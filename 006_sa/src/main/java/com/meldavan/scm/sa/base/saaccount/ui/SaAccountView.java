/*
 * Wires the master screen for model id "saAccount". It creates a SaAccountForm for editing, a
 * SaAccountTableForm on a fresh EOTDataStore for the list, and a SaAccountQueryForm over new
 * SaAccountQuery criteria. There is no separate search form, so clearSearch has nothing to reset.
 */
package com.meldavan.scm.sa.base.saaccount.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.saaccount.domain.SaAccount;
import com.meldavan.scm.sa.base.saaccount.domain.SaAccountQuery;

/**
 * SaAccountView
 *  主界面
 *  
 */
public class SaAccountView extends AbstractMasterView{

	
	@Override
	public String getModelId() {
		return "saAccount";
	}
	@Override
	public EOTForm getPropertyForm() {
		return new SaAccountForm(new SaAccount(),getModelId() );
	}

	@Override
	public EOTTableForm getTableForm() {
		// Each call makes a new data store, so table forms from separate calls never share rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new SaAccountTableForm(dataStore,getModelId());
	}

	@Override
	protected void clearSearch() {

	}

	@Override
	public EOTSearchForm createSearchForm() {
		// Returning null leaves the view without a search form; querying goes through
		// createQueryForm instead.
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new SaAccount();
	}

	@Override
	public EOTForm createQueryForm() {
		return new SaAccountQueryForm(new SaAccountQuery(), getModelId());
	}

}

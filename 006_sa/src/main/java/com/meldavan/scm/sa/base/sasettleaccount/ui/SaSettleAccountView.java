/*
 * Master view for business current accounts. It ties the model id saAccount to a property form, to
 * a table form backed by a new empty data store, and to a query form over SaSettleAccountQuery. No
 * search form is created, and clearing the search does nothing.
 */
package com.meldavan.scm.sa.base.sasettleaccount.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sasettleaccount.domain.SaSettleAccount;
import com.meldavan.scm.sa.base.sasettleaccount.domain.SaSettleAccountQuery;

/**
 * 商务往来账
 */
public class SaSettleAccountView extends AbstractMasterView {
	public SaSettleAccountView(){
		super();
	}
	@Override
	public String getModelId() {
		return "saAccount";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SaSettleAccountForm(new SaSettleAccount(),getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new SaSettleAccountTableForm(dataStore,getModelId());
	}

	@Override
	protected void clearSearch() {

	}

	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new SaSettleAccount();
	}

	@Override
	public EOTForm createQueryForm() {
		return new SaSettleAccountQueryForm(new SaSettleAccountQuery(),getModelId());
	}

}

/*
 * Assembles the fee account screen from a property form, a table form over a new empty data store,
 * and a query form, all under the model id "ywFeeAccount". No search form is provided:
 * createSearchForm returns null and clearSearch has nothing to reset.
 */
package com.meldavan.scm.pub.base.ywfeeaccount.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.ywfeeaccount.domain.YwFeeAccount;
import com.meldavan.scm.pub.base.ywfeeaccount.domain.YwFeeAccountQuery;

/**
 * @description  报账模型view
*/

public class YwFeeAccountView extends AbstractMasterView {

	public String getModelId() {
		return "ywFeeAccount";
	}
	@Override
	public EOTForm getPropertyForm() {
		return new YwFeeAccountForm(new YwFeeAccount(),getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new YwFeeAccountTableForm(dataStore, getModelId());
	}

	@Override
	protected void clearSearch() {
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}

	/**
	 * New records handed out by the view are empty YwFeeAccount instances.
	 */
	public EOTEntity getEOTEntity() {
		return new YwFeeAccount();
	}

	@Override
	public EOTForm createQueryForm() {
		
		return new YwFeeAccountQueryForm(new YwFeeAccountQuery(),getModelId());
	}

}

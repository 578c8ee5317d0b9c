/*
 * Master view for model "customAccount". It builds the edit form, a table form on a new empty data
 * store, and a query form on CustomAccountQuery, all under the same model id. There is no search
 * form.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.customaccount.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sacustomerinfo.customaccount.domain.CustomAccount;
import com.meldavan.scm.sa.base.sacustomerinfo.customaccount.domain.CustomAccountQuery;

/**
 *
 * <p>标题：客户账龄变更 视图</p>
 * <p>描述：客户账龄变更 的视图主控制</p>
 *
 *
 */
public class CustomAccountView extends AbstractMasterView {


    public String getModelId() {
        // Shared id for every form this view creates.
        return "customAccount";
    }

    public EOTForm getPropertyForm() {
        return new CustomAccountForm(new CustomAccount(), this.getModelId());
    }

    public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        return new CustomAccountTableForm(dataStore, this.getModelId());
    }

	/**
	 * Empty because there is no search form to reset.
	 */
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		// Null means the view shows no search form.
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new CustomAccount();
	}

	public EOTForm createQueryForm() {
		 return new CustomAccountQueryForm(new CustomAccountQuery(), this.getModelId());
	}
}

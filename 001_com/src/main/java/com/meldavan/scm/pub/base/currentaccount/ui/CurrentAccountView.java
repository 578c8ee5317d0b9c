/*
 * Master view for current accounts that builds the list, edit, search and query forms, all keyed
 * by the model id currentAccount returned from getModelId. Each factory method returns a new form
 * around a fresh entity or data store, so forms created by separate calls share no state.
 */
package com.meldavan.scm.pub.base.currentaccount.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.currentaccount.domain.CurrentAccount;
import com.meldavan.scm.pub.base.currentaccount.domain.CurrentAccountQuery;
import com.meldavan.scm.pub.base.currentaccount.domain.CurrentAccountSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CurrentAccountView extends AbstractMasterView {

    public String getModelId() {
        return "currentAccount";
    }

    public EOTForm getPropertyForm() {
        return new CurrentAccountForm(new CurrentAccount(), this.getModelId());
    }

    /**
     * Each call gets its own empty EOTDataStore for the table form to fill.
     */
    public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        return new CurrentAccountTableForm(dataStore, this.getModelId());
    }

    protected void clearSearch() {

    }

    public EOTSearchForm createSearchForm() {
        return new CurrentAccountSearchForm(new CurrentAccountSearch(), this.getModelId());
    }

    /**
     * Returns a blank CurrentAccount with none of the defaults set by
     * CurrentAccountTableForm.beforeNew.
     */
    public EOTEntity getEOTEntity() {
        return new CurrentAccount();
    }

    public EOTForm createQueryForm() {
        return new CurrentAccountQueryForm(new CurrentAccountQuery(), this.getModelId());
    }

    private Logger logger = LoggerFactory.getLogger(CurrentAccountView.class);
}

/*
 * Master view for the model id "suAccount". It supplies a property form over a blank SuAccount, a
 * table form over a new empty data store, and a query form over SuAccountQuery criteria. It builds
 * no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.su.base.suaccount.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.suaccount.domain.SuAccount;
import com.meldavan.scm.su.base.suaccount.domain.SuAccountQuery;

public class SuAccountView extends AbstractMasterView {


    @Override
    public String getModelId() {
        // This id names the property, table and query forms built below.
        return "suAccount";
    }

    @Override
    public EOTForm getPropertyForm() {
        return new SuAccountForm(new SuAccount(), this.getModelId());
    }

    @Override
    public EOTTableForm getTableForm() {
        // Every call creates a new empty data store, so separate table forms never share loaded
        // rows.
        EOTDataStore dataStore = new EOTDataStore();
        return new SuAccountTableForm(dataStore, this.getModelId());
    }

    /**
     * Empty, because there is no search form whose state would need clearing.
     */
    @Override
    protected void clearSearch() {
    }

    @Override
    public EOTSearchForm createSearchForm() {
        // Null means the view has no search form; queries go through createQueryForm.
        return null;
    }

    @Override
    public EOTEntity getEOTEntity() {
        // A blank SuAccount built with the no-arg constructor, so every field is unset.
        return new SuAccount();
    }

    @Override
    public EOTForm createQueryForm() {
        return new SuAccountQueryForm(new SuAccountQuery(), this.getModelId());
    }

}

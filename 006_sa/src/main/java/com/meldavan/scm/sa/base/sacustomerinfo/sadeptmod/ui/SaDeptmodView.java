/*
 * Master view for the saDeptmod model that ties SaDeptmodForm, SaDeptmodTableForm and
 * SaDeptmodQueryForm to one model id and to SalesShipping entities. It offers no search form, and
 * clearing the search does nothing. Narrowing results therefore depends on the table form's fixed
 * conditions and the query form.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.sadeptmod.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingQuery;

/**
 * <p>Title: SaDeptmodView</p>
 */
public class SaDeptmodView extends AbstractMasterView {

    public SaDeptmodView() {
    }

    public String getModelId() {
        return "saDeptmod";
    }

    public EOTForm getPropertyForm() {
        return new SaDeptmodForm(new SalesShipping(), getModelId());
    }

    public EOTTableForm getTableForm() {
        // Each call builds a table form over a new, empty data store.
        EOTDataStore dataStore = new EOTDataStore();
        return new SaDeptmodTableForm(dataStore, getModelId());
    }

    protected void clearSearch() {

    }

    public EOTSearchForm createSearchForm() {
        return null;
    }

    public EOTEntity getEOTEntity() {
        return new SalesShipping();
    }

    public EOTForm createQueryForm() {
        return new SaDeptmodQueryForm(new SalesShippingQuery(), getModelId());
    }

}

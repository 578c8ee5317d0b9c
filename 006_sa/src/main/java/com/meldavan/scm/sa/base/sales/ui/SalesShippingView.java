/*
 * Master view that ties the sales shipping screens together under the model id salesShipping. It
 * supplies the property form, a table form over a fresh data store, search and query forms with
 * their own new criteria entities, and new SalesShipping entities. Each factory call builds new
 * objects, so nothing is shared between calls.
 */
package com.meldavan.scm.sa.base.sales.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingQuery;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SalesShippingView extends AbstractMasterView {

    public String getModelId() {
        return "salesShipping";
    }


    public EOTForm getPropertyForm() {
        return new SalesShippingForm(new SalesShipping(), getModelId());
    }

    public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        return new SalesShippingTableForm(dataStore, this.getModelId());
    }


    /**
     * Left empty, so clearing the search adds no extra work in this view.
     */
    protected void clearSearch() {
    }

    public EOTSearchForm createSearchForm() {
        return new SalesShippingSearchForm(new SalesShippingSearch(), this.getModelId());
    }

    public EOTEntity getEOTEntity() {
        return new SalesShipping();
    }

    public EOTForm createQueryForm() {
        return new SalesShippingQueryForm(new SalesShippingQuery(), getModelId());
    }

    private Logger logger = LoggerFactory.getLogger(SalesShippingView.class);
}

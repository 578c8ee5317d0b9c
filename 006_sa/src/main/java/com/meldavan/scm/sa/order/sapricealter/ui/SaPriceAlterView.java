/*
 * Assembles the price-alteration master screen from a table form with its own data store, a
 * property form, a search form and a query form. All of them are built on sales-return request
 * entities and given the model id saPriceAlter.
 */
package com.meldavan.scm.sa.order.sapricealter.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequest;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequestQuery;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequestSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaPriceAlterView extends AbstractMasterView {

    public String getModelId() {
        return "saPriceAlter";
    }

    public EOTForm getPropertyForm() {
        return new SaPriceAlterForm(new SaRetRequest(), getModelId());
    }

    /**
     * Each call creates a new table form backed by a new, empty data store.
     */
    public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        return new SaPriceAlterTableForm(dataStore, getModelId());
    }

    protected void clearSearch() {

    }

    public EOTSearchForm createSearchForm() {
        return new SaPriceAlterSearchForm(new SaRetRequestSearch(), getModelId());
    }

    public EOTEntity getEOTEntity() {
        return new SaRetRequest();
    }

    private Logger logger = LoggerFactory.getLogger(SaPriceAlterView.class);

    /**
     * The query form receives a fresh query entity each time it is created.
     */
    public EOTForm createQueryForm() {
        return new SaPriceAlterQueryForm(new SaRetRequestQuery(), getModelId());
    }
}

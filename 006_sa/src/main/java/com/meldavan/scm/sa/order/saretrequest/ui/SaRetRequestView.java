/*
 * Wires the sales-return request master view together: header property form, table form, search
 * form and query form, all keyed by the model id "saRetRequest". That id also serves as the form
 * id for each form.
 */
package com.meldavan.scm.sa.order.saretrequest.ui;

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

public class SaRetRequestView extends AbstractMasterView {

    public String getModelId() {
        return "saRetRequest";
    }

    public EOTForm getPropertyForm() {
        return new SaRetRequestForm(new SaRetRequest(), getModelId());
    }

    /**
     * Each call creates a new table form backed by its own new, empty data store.
     */
    public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        return new SaRetRequestTableForm(dataStore, getModelId());
    }

    /**
     * This override leaves the method empty, so there is no search state to reset here.
     */
    protected void clearSearch() {

    }

    public EOTSearchForm createSearchForm() {
        return new SaRetRequestSearchForm(new SaRetRequestSearch(), getModelId());
    }

    public EOTEntity getEOTEntity() {
        return new SaRetRequest();
    }

    public EOTForm createQueryForm() {
        return new SaRetRequestQueryForm(
                new SaRetRequestQuery(), getModelId());
    }

    private Logger logger = LoggerFactory.getLogger(SaRetRequestView.class);
}

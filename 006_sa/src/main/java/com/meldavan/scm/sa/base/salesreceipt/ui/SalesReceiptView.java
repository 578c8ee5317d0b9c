/*
 * Main view for sales receipts that ties the property form, the table form and the query form
 * together under the shared model id salesReceipt. The table form starts from an empty data store.
 * There is no search form, so clearSearch has nothing to reset.
 */
package com.meldavan.scm.sa.base.salesreceipt.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.salesreceipt.domain.SalesReceipt;
import com.meldavan.scm.sa.base.salesreceipt.domain.SalesReceiptQuery;

/**
 * 销售回执主视图
 */
public class SalesReceiptView extends AbstractMasterView {

    public String getModelId() {
        return "salesReceipt";
    }

    public EOTForm getPropertyForm() {
        return new SalesReceiptForm(new SalesReceipt(), getModelId());
    }

    public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        return new SalesReceiptTableForm(dataStore, getModelId());
    }

    protected void clearSearch() {
    }

    /**
     * Returning null means no search form is shown.
     */
    public EOTSearchForm createSearchForm() {
        return null;
    }

    public EOTEntity getEOTEntity() {
        return new SalesReceipt();
    }

    public EOTForm createQueryForm() {
        return new SalesReceiptQueryForm(new SalesReceiptQuery(), getModelId());
    }
}

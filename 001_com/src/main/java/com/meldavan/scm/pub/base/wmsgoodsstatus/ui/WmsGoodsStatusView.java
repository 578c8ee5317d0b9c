/*
 * Entry view for the wmsGoodsStatus model. It gives the platform's master view a table form over
 * an empty data store, a property form, a query form and a blank entity, all keyed by the same
 * model id. There is no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.pub.base.wmsgoodsstatus.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.wmsgoodsstatus.domain.WmsGoodsStatus;
import com.meldavan.scm.pub.base.wmsgoodsstatus.domain.WmsGoodsStatusQuery;

/**
 * <p>
 * 说明：wmsGoodsStatus 入口
 * </p>
 */
public class WmsGoodsStatusView extends AbstractMasterView {

    public String getModelId() {
        return "wmsGoodsStatus";
    }

    public EOTForm getPropertyForm() {
        return new WmsGoodsStatusForm(new WmsGoodsStatus(), this.getModelId());
    }

    public EOTTableForm getTableForm() {
        // A fresh, empty data store on each call, so the table form uses the constructor that
        // takes no master.
        EOTDataStore dataStore = new EOTDataStore();
        return new WmsGoodsStatusTableForm(dataStore, this.getModelId());
    }

    protected void clearSearch() {

    }

    public EOTSearchForm createSearchForm() {
        return null;
    }

    public EOTEntity getEOTEntity() {
        return new WmsGoodsStatus();
    }

    public EOTForm createQueryForm() {
        return new WmsGoodsStatusQueryForm(new WmsGoodsStatusQuery(), this.getModelId());
    }
}

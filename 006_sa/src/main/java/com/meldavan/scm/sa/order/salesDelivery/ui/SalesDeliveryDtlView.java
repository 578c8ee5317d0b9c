/*
 * Master view for sales delivery detail rows, keyed by the model id "salesDeliveryDtl". It
 * supplies the property form, a table form on a fresh data store, and a query form. It has no
 * search form, and its search-clearing step does nothing.
 */
package com.meldavan.scm.sa.order.salesDelivery.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.salesDelivery.domain.SalesDeliveryDtl;
import com.meldavan.scm.sa.order.salesDelivery.domain.SalesDeliveryDtlQuery;

/**
 * 销售发货单细单视图
 *
 */
public class SalesDeliveryDtlView extends AbstractMasterView
{
    public String getModelId()
    {
        return "salesDeliveryDtl";
    }

    public EOTForm getPropertyForm()
    {
        return new SalesDeliveryDtlForm(new SalesDeliveryDtl(), getModelId());
    }

    public EOTTableForm getTableForm()
    {
        // A new, empty data store is created each time the table form is requested.
        EOTDataStore dataStore = new EOTDataStore();
        return new SalesDeliveryDtlTableForm(dataStore, getModelId());
    }

    protected void clearSearch()
    {
    }

    public EOTSearchForm createSearchForm()
    {
        return null;
    }

    public EOTEntity getEOTEntity()
    {
        return new SalesDeliveryDtl();
    }


    /**
     * 缺省的查询窗体
     */
    public EOTForm createQueryForm()
    {
        return new SalesDeliveryDtlQueryForm(new SalesDeliveryDtlQuery(), this.getModelId());
    }
}

/*
 * Master view for the shipping analysis. getModelId supplies the one id used to build the detail
 * card, the table form and the query card, each around a fresh SalesShippingDtl. The view offers
 * no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.su.base.goodsanalyse.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 商品伙伴关联下的, 发货分析
 *
 */
public class SalesShippingDtlAnalyseView extends AbstractMasterView {

    public String getModelId() {
        return "salesShippingDtlAnalyse";
    }

    public EOTForm getPropertyForm() {
        return new SalesShippingDtlAnalyseForm(new SalesShippingDtl(), getModelId());
    }

    @Override
    public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        // Each call creates a new, empty data store, so table forms returned by separate calls
        // share no data.
        return new  SalesShippingDtlAnalyseTableForm(dataStore, getModelId());
    }

    protected void clearSearch() {

    }

    public EOTSearchForm createSearchForm() {
        // Always null, so this view has no search form of its own.
        return null;
    }

    public EOTEntity getEOTEntity() {
        return new SalesShippingDtl();
    }

    public EOTForm createQueryForm() {

        // The query card is built on a plain SalesShippingDtl, the same entity type the view
        // shows.
        SalesShippingDtlAnalyseQueryForm queryForm = new SalesShippingDtlAnalyseQueryForm(new SalesShippingDtl(),getModelId());

        return queryForm;
    }

    private  Logger logger = LoggerFactory.getLogger(SalesShippingDtlAnalyseView.class);
}

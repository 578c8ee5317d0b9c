/*
 * Master view for the receiving analysis. Its model id is used for the detail card, the table form
 * and the query card, each built around a fresh SuDtl. There is no search form, and clearing the
 * search does nothing.
 */
package com.meldavan.scm.su.base.goodsanalyse.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 商品伙伴关联下的, 收货分析
 *
 */
public class SuDtlAnalyseView extends AbstractMasterView {

    public String getModelId() {
        return "suDtlAnalyse";
    }

    public EOTForm getPropertyForm() {
        return new SuDtlAnalyseForm(new SuDtl(), getModelId());
    }

    @Override
    public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        // Every call makes a new, empty data store, so returned tables never share rows.
        return new  SuDtlAnalyseTableForm(dataStore, getModelId());
    }

    protected void clearSearch() {

    }

    public EOTSearchForm createSearchForm() {
        // Always null, so the view has no search form.
        return null;//查询卡片
    }

    public EOTEntity getEOTEntity() {
        return new SuDtl();
    }

    public EOTForm createQueryForm() {

        // The query card is built on a plain SuDtl, the same type getEOTEntity returns.
        SuDtlAnalyseQueryForm queryForm = new SuDtlAnalyseQueryForm(new SuDtl(),getModelId());

        return queryForm;
    }

    private  Logger logger = LoggerFactory.getLogger(SuDtlAnalyseView.class);
}

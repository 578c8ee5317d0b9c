/*
 * Master view for the movement analysis. Its model id is used for the detail card, the table form
 * and the query card. The detail card and getEOTEntity use StQtyLst, while the query card is built
 * on StQtyLstQuery. There is no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.su.base.goodsanalyse.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLstQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 商品伙伴关联下的, 动销分析
 *
 */
public class StQtyLstAnalyseView extends AbstractMasterView {

    public String getModelId() {
        return "stQtyLstAnalyse";
    }

    public EOTForm getPropertyForm() {
        return new StQtyLstAnalyseForm(new StQtyLst(), getModelId());
    }

    @Override
    public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        // A new, empty data store is created on every call, so tables from separate calls share no
        // rows.
        return new  StQtyLstAnalyseTableForm(dataStore, getModelId());
    }

    protected void clearSearch() {

    }

    public EOTSearchForm createSearchForm() {
        // Always null, so the view supplies no search form.
        return null;//查询卡片
    }

    public EOTEntity getEOTEntity() {
        return new StQtyLst();
    }

    public EOTForm createQueryForm() {

        // Unlike the other entities in this view, the query card gets a StQtyLstQuery rather than
        // a StQtyLst.
        StQtyLstAnalyseQueryForm queryForm = new StQtyLstAnalyseQueryForm(new StQtyLstQuery(),getModelId());

        return queryForm;
    }

    private  Logger logger = LoggerFactory.getLogger(StQtyLstAnalyseView.class);
}

/*
 * Master view for the goodsHis model that connects AbstractMasterView to the GoodsHis forms. Each
 * factory method returns a new detail, table, search or query form keyed by getModelId, so all
 * forms share one model id.
 */
package com.meldavan.scm.pub.base.goodshis.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.goodshis.domain.GoodsHis;
import com.meldavan.scm.pub.base.goodshis.domain.GoodsHisQuery;
import com.meldavan.scm.pub.base.goodshis.domain.GoodsHisSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsHisView extends AbstractMasterView {


    public String getModelId() {
        return "goodsHis";
    }

    public EOTForm getPropertyForm() {
        return new GoodsHisForm(new GoodsHis(), getModelId());
    }


    /**
     * Each call creates a fresh empty data store, so separate table instances never share loaded
     * rows.
     */
    public EOTTableForm getTableForm() {
        EOTDataStore store = new EOTDataStore();
        return new GoodsHisTableForm(store, getModelId());
    }

    /**
     * Left empty, so clearing the search resets nothing held by this view.
     */
    protected void clearSearch() {
    }
    public EOTSearchForm createSearchForm() {
        return new GoodsHisSearchForm(new GoodsHisSearch(),
                getModelId());

    }
    public EOTEntity getEOTEntity() {
        return new GoodsHis();
    }
    public EOTForm createQueryForm() {
        return new GoodsHisQueryForm(new GoodsHisQuery(), getModelId());
    }
	private Logger logger = LoggerFactory.getLogger(GoodsHisView.class);
}

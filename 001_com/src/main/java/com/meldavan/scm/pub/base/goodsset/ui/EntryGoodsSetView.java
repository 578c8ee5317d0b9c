/*
 * Master view for goods sets. All of its factories build forms keyed by the one model id
 * "entryGoodsSet": the header table with its detail child, the property form, the search form and
 * the query form.
 */
package com.meldavan.scm.pub.base.goodsset.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.goodsset.domain.EntryGoodsSet;
import com.meldavan.scm.pub.base.goodsset.domain.EntryGoodsSetQuery;
import com.meldavan.scm.pub.base.goodsset.domain.EntryGoodsSetSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 系列商品集合明细信息界面视图
 */
public class EntryGoodsSetView extends AbstractMasterView {

    @Override
    public String getModelId() {
        // This id is reused as the form id by every factory below.
        return "entryGoodsSet";
    }

    @Override
    public EOTForm getPropertyForm() {
        return new EntryGoodsSetForm(new EntryGoodsSet(), getModelId());
    }

    @Override
    public EOTTableForm getTableForm() {
        // Each call gets a new, empty data store, so table forms never share data.
        EOTDataStore dataStore = new EOTDataStore();
        return new EntryGoodsSetTableForm(dataStore, getModelId());
    }

    /**
     * Left empty, so clearing the search resets no criteria.
     */
    @Override
    protected void clearSearch() {

    }

    @Override
    public EOTSearchForm createSearchForm() {
				// Compiles only because EntryGoodsSetSearch can be passed where the constructor
				// expects an EntryGoodsSet.
				return new EntryGoodsSetSearchForm(new EntryGoodsSetSearch(), getModelId());
    }

    @Override
    public EOTEntity getEOTEntity() {
				return new EntryGoodsSet();
    }

    @Override
    public EOTForm createQueryForm() {
				return new EntryGoodsSetQueryForm(new EntryGoodsSetQuery(), getModelId());
    }

		private Logger logger = LoggerFactory.getLogger(EntryGoodsSetView.class);

}

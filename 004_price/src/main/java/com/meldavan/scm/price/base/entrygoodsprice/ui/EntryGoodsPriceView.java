/*
 * Master view for the EntryGoodsPrice screen. Each factory method builds a fresh form or entity
 * under the model id "entryGoodsPrice". The table form sits on a new empty data store, and the
 * search and query forms are built on new search and query entities.
 */
package com.meldavan.scm.price.base.entrygoodsprice.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.price.base.entrygoodsprice.domain.EntryGoodsPrice;
import com.meldavan.scm.price.base.entrygoodsprice.domain.EntryGoodsPriceQuery;
import com.meldavan.scm.price.base.entrygoodsprice.domain.EntryGoodsPriceSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EntryGoodsPriceView extends AbstractMasterView {
    public EntryGoodsPriceView() {
        super();
    }

    private Logger logger = LoggerFactory.getLogger(EntryGoodsPriceView.class);

    @Override
    public String getModelId() {
        return "entryGoodsPrice";
    }

    @Override
    public EOTForm getPropertyForm() {
        return new EntryGoodsPriceForm(new EntryGoodsPrice(), this.getModelId());
    }

    @Override
    public EOTTableForm getTableForm() {
        // A new data store on every call, so each table form gets its own store.
        EOTDataStore store = new EOTDataStore();
        return new EntryGoodsPriceTableForm(store, this.getModelId());
    }

    @Override
    protected void clearSearch() {
    }

    @Override
    public EOTSearchForm createSearchForm() {
        // The search form constructor takes an EntryGoodsPrice, so the EntryGoodsPriceSearch
        // passed here must be one.
        return new EntryGoodsPriceSearchForm(new EntryGoodsPriceSearch(), this.getModelId());
    }

    @Override
    public EOTEntity getEOTEntity() {
        // Returns a new, empty entity on every call.
        return new EntryGoodsPrice();
    }

    @Override
    public EOTForm createQueryForm() {
        return new EntryGoodsPriceQueryForm(new EntryGoodsPriceQuery(), this.getModelId());
    }
}

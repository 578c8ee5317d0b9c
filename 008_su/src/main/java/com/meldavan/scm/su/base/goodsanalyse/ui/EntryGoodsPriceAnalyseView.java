/*
 * Master view for the entry goods price analysis, keyed by the model id entryGoodsPriceAnalyse.
 * Each factory method builds new objects under that id: the property form, the table over an empty
 * data store, and the query form over an EntryGoodsPriceQuery. No search form is supplied, and
 * clearSearch has nothing to reset.
 */
package com.meldavan.scm.su.base.goodsanalyse.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.price.base.entrygoodsprice.domain.EntryGoodsPrice;
import com.meldavan.scm.price.base.entrygoodsprice.domain.EntryGoodsPriceQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EntryGoodsPriceAnalyseView extends AbstractMasterView {
    public String getModelId() {
        return "entryGoodsPriceAnalyse";
    }

    public EOTForm getPropertyForm() {
        return new EntryGoodsPriceAnalyseForm(new EntryGoodsPrice(),getModelId());
    }

    @Override
    public EOTTableForm getTableForm() {
        // Each call creates a new data store, so two tables returned by separate calls never share
        // rows.
        EOTDataStore dataStore = new EOTDataStore();
        return new EntryGoodsPriceAnalyseTableForm(dataStore,getModelId());
    }

    protected void clearSearch() {
    }

    /**
     * Returns null, so this view supplies no search form, and the empty clearSearch matches that.
     */
    public EOTSearchForm createSearchForm() {
        return null;
    }

    public EOTEntity getEOTEntity() {
        return new EntryGoodsPrice();
    }
    
    /**
     * The query form works on an EntryGoodsPriceQuery instead of an EntryGoodsPrice, so its fields
     * come from the query type.
     */
    public EOTForm createQueryForm() {
        return new EntryGoodsPriceAnalyseQueryForm(new EntryGoodsPriceQuery(), getModelId());
    }
    private Logger logger = LoggerFactory.getLogger(EntryGoodsPriceAnalyseView.class);
}

/*
 * Master view for the goods analysis, keyed by the model id goodsAnalyse. Each factory method
 * builds new objects under that id: the property form over an empty Goods, the
 * GoodsAnalyseTableForm over an empty data store, and the query form over a GoodsQuery. No search
 * form is supplied, and clearSearch has nothing to reset.
 */
package com.meldavan.scm.su.base.goodsanalyse.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsAnalyseView extends AbstractMasterView {
    public String getModelId() {
        return "goodsAnalyse";
    }

    public EOTForm getPropertyForm() {
        return new GoodsAnalyseForm(new Goods(),getModelId());
    }

    @Override
    public EOTTableForm getTableForm() {
        // Each call creates a new data store and a new table, and that table attaches its four
        // detail tables when the platform calls createChildForm.
        EOTDataStore dataStore = new EOTDataStore();
        return new GoodsAnalyseTableForm(dataStore,getModelId());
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
        return new Goods();
    }
    
    /**
     * The view's query form is GoodsAnalyseQueryForm over a GoodsQuery, while the table form's own
     * createQueryForm uses GoodsQueryForm.
     */
    public EOTForm createQueryForm() {
        return new GoodsAnalyseQueryForm(new GoodsQuery(), getModelId());
    }
    private Logger logger = LoggerFactory.getLogger(GoodsAnalyseView.class);
}

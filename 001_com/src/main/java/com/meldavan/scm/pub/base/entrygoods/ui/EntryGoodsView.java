/*
 * Builds the goods-entry master view from the forms in this package. Each factory method returns a
 * new form or entity keyed by the model id "entryGoods". EntryGoodsTableForm supplies the list,
 * EntryGoodsForm the editor, EntryGoodsSearchForm the search and EntryGoodsQueryForm the query
 * conditions.
 */
package com.meldavan.scm.pub.base.entrygoods.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoodsQuery;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoodsSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EntryGoodsView extends AbstractMasterView {

    public String getModelId() {
        return "entryGoods";
    }

    public EOTForm getPropertyForm() {
        return new EntryGoodsForm(new EntryGoods(),getModelId());
    }

    /**
     * Each call builds a table form with its own empty EOTDataStore, so no row data is shared
     * between calls.
     */
    public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        return new EntryGoodsTableForm(dataStore, getModelId());
    }

    /**
     * Empty, so clearing the search runs no step specific to this view.
     */
    protected void clearSearch() {
    }

    public EOTSearchForm createSearchForm() {
        return new EntryGoodsSearchForm(new EntryGoodsSearch(), getModelId());
    }

    public EOTEntity getEOTEntity() {
        EOTEntity entity = new EntryGoods();
        return entity;
    }

    public EOTForm createQueryForm() {
        return new EntryGoodsQueryForm(new EntryGoodsQuery(), getModelId());
    }
    
    private Logger logger = LoggerFactory.getLogger(EntryGoodsView.class);
}

/*
 * Master view for GenSaAccItem that wires its parts under one model id. These are a read-only
 * property form, a GenSaAccItemTableForm over a new data store, and a GenSaAccItemQueryForm over a
 * new GenSaAccItemQuery. It has no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.zw.gensaacc.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.gensaacc.domain.GenSaAccItem;
import com.meldavan.scm.zw.gensaacc.domain.GenSaAccItemQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Description:
 * <p>
 * MasterView:GenSaAccItem -> GenSaAccItemView
 */

public class GenSaAccItemView extends AbstractMasterView {
    @Override
    public String getModelId() {
        // This id is also the model id and form id of every form the view builds.
        return "genSaAccItem";
    }

    @Override
    public EOTForm getPropertyForm() {
        return new GenSaAccItemForm(new GenSaAccItem(), getModelId());
    }


    @Override
    public EOTTableForm getTableForm() {
        // Each call creates a new empty data store, so tables from separate calls share no loaded
        // rows.
        EOTDataStore dataStore = new EOTDataStore();

        return new GenSaAccItemTableForm(dataStore, getModelId());
    }

    @Override
    protected void clearSearch() {
    }

    @Override
    public EOTSearchForm createSearchForm() {
        return null;
    }

    @Override
    public EOTEntity getEOTEntity() {
        return new GenSaAccItem();
    }

    @Override
    public EOTForm createQueryForm() {
        return new GenSaAccItemQueryForm(new GenSaAccItemQuery(), getModelId());
    }

    private Logger logger = LoggerFactory.getLogger(GenSaAccItemView.class);
}

/*
 * Master view for packaging unit names that joins the table form, property form and query form
 * under one model id and supplies a blank GoodsUnitName as its entity. It has no search form, and
 * clearing the search does nothing.
 */
package com.meldavan.scm.pub.base.goodsunitname.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.goodsunitname.domain.GoodsUnitName;
import com.meldavan.scm.pub.base.goodsunitname.domain.GoodsUnitNameQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsUnitNameView extends AbstractMasterView
{

    /**
     * This id is passed to every form built here and matches the id the table form gives its own
     * property form.
     */
    public String getModelId()
    {
        return "goodsUnitName";
    }

    public EOTForm getPropertyForm()
    {
        return new GoodsUnitNameForm(new GoodsUnitName(), getModelId());
    }

    public EOTTableForm getTableForm()
    {
        // Each call creates a new data store, so table forms from separate calls never share one.
        EOTDataStore dataStore = new EOTDataStore();
        return new GoodsUnitNameTableForm(dataStore, getModelId());
    }

    protected void clearSearch()
    {
    }

    public EOTSearchForm createSearchForm()
    {
        return null;
    }

    public EOTEntity getEOTEntity()
    {
        return new GoodsUnitName();
    }

    public EOTForm createQueryForm()
    {
        return new GoodsUnitNameQueryForm(new GoodsUnitNameQuery(), getModelId());
    }
    private Logger logger = LoggerFactory.getLogger(GoodsUnitNameView.class);
}

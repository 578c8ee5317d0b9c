/*
 * Master view that wires the adjustment document screens together. The property, table, search and
 * query forms are each created new on request and share the model id suProSetmentRep. The entity
 * factory returns an empty SuProSetmentRep.
 */
package com.meldavan.scm.su.base.suprosetmentrep.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.suprosetmentrep.domain.SuProSetmentRep;
import com.meldavan.scm.su.base.suprosetmentrep.domain.SuProSetmentRepQuery;
import com.meldavan.scm.su.base.suprosetmentrep.domain.SuProSetmentRepSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 采购结算补差单formview
 */

public class SuProSetmentRepView extends AbstractMasterView
{

    public String getModelId()
    {
        // Every form this view builds receives this id, so all of them are bound to the same model
        // name.
        return "suProSetmentRep";
    }

    public EOTForm getPropertyForm()
    {
        return new SuProSetmentRepForm(new SuProSetmentRep(),getModelId());
    }

    @Override
    public EOTTableForm getTableForm()
    {
        // Every call gets a fresh data store, so table instances do not share loaded rows.
        EOTDataStore dataStore = new EOTDataStore();
        return new SuProSetmentRepTableForm(dataStore, getModelId());
    }

    protected void clearSearch()
    {
    }


    public EOTSearchForm createSearchForm()
    {
        return new SuProSetmentRepSearchForm(new SuProSetmentRepSearch(), getModelId());
    }

    public EOTEntity getEOTEntity() {
        return new SuProSetmentRep();
    }

    public EOTForm createQueryForm() {
        return new SuProSetmentRepQueryForm(new SuProSetmentRepQuery(),getModelId());
    }


    private  Logger logger =  LoggerFactory.getLogger(SuProSetmentRepView.class);

}

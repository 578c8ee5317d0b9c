/*
 * Assembles the license-class screen under the model id "licenseClass". The view builds a table
 * form on a fresh data store, an edit form, a search form, a query form and a blank LicenseClass
 * entity, each new on every call.
 */
package com.meldavan.scm.gsp.base.licenseclass.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.licenseclass.domain.LicenseClass;
import com.meldavan.scm.gsp.base.licenseclass.domain.LicenseClassQuery;
import com.meldavan.scm.gsp.base.licenseclass.domain.LicenseClassSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * @Title:证件分类视图 
 */
public class LicenseClassView extends AbstractMasterView {

    /**
     * This id is passed to every form the view builds. It matches the literal "licenseClass" that
     * LicenseClassTableForm uses for its own edit form, so the two must change together.
     */
    @Override
    public String getModelId() {
        return "licenseClass";
    }

    @Override
    public EOTForm getPropertyForm() {
        return new LicenseClassForm(new LicenseClass(), this.getModelId());
    }

    @Override
    public EOTTableForm getTableForm() {
        // A new data store on each call means every table form starts with no rows of its own.
        EOTDataStore dataStore = new EOTDataStore();
        return new LicenseClassTableForm(dataStore, this.getModelId());
    }

    /**
     * Left empty, so clearing the search resets nothing in this view.
     */
    @Override
    protected void clearSearch() {

    }

    @Override
    public EOTSearchForm createSearchForm() {
        return new LicenseClassSearchForm(new LicenseClassSearch(), this.getModelId());
    }

    @Override
    public EOTEntity getEOTEntity() {
        return new LicenseClass();
    }

    @Override
    public EOTForm createQueryForm() {
        return new LicenseClassQueryForm(new LicenseClassQuery(), this.getModelId());
    }


    private Logger logger = LoggerFactory.getLogger(LicenseClassView.class);
}

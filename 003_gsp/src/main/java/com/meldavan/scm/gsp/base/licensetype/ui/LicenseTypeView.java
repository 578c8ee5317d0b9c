/*
 * Assembles the license-type screen under the model id "licenseType". The view builds a table form
 * on a fresh data store, an edit form, a search form, a query form and a blank LicenseType as its
 * entity, each new on every call.
 */
package com.meldavan.scm.gsp.base.licensetype.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseType;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseTypeQuery;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseTypeSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * @Title:证件类型视图 
 */
public class LicenseTypeView extends AbstractMasterView {

    /**
     * LicenseTypeTableForm's own edit form uses the same literal id, so the two must change
     * together.
     */
    @Override
    public String getModelId() {
        return "licenseType";
    }

    @Override
    public EOTForm getPropertyForm() {
        return new LicenseTypeForm(new LicenseType(), this.getModelId());
    }

    @Override
    public EOTTableForm getTableForm() {
        // Each table form gets its own new, empty data store.
        EOTDataStore dataStore = new EOTDataStore();
        return new LicenseTypeTableForm(dataStore, this.getModelId());
    }

    /**
     * Empty, so clearing the search changes no field in this view.
     */
    @Override
    protected void clearSearch() {

    }

    @Override
    public EOTSearchForm createSearchForm() {
        return new LicenseTypeSearchForm(new LicenseTypeSearch(), this.getModelId());
    }

    @Override
    public EOTEntity getEOTEntity() {
        return new LicenseType();
    }

    @Override
    public EOTForm createQueryForm() {
        return new LicenseTypeQueryForm(new LicenseTypeQuery(), this.getModelId());
    }
    

    private Logger logger = LoggerFactory.getLogger(LicenseTypeView.class);
}

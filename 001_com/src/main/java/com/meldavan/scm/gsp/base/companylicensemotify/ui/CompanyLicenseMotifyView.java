/*
 * Master view for the CompanyLicenseMotify model that gives AbstractMasterView its parts: a
 * property form, a table form over a fresh data store, a search form, a query form and a blank
 * entity. Every factory call builds new objects, and every form takes the id from getModelId.
 */
package com.meldavan.scm.gsp.base.companylicensemotify.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.companylicensemotify.domain.CompanyLicenseMotify;
import com.meldavan.scm.gsp.base.companylicensemotify.domain.CompanyLicenseMotifyQuery;
import com.meldavan.scm.gsp.base.companylicensemotify.domain.CompanyLicenseMotifySearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompanyLicenseMotifyView extends AbstractMasterView {

    /**
     * Every form the view creates uses this id, and it matches the literal in
     * CompanyLicenseMotifyTableForm.getPropertyForm.
     */
    public String getModelId() {
        return "companyLicenseMotify";
    }

    public EOTForm getPropertyForm() {
        return new CompanyLicenseMotifyForm(new CompanyLicenseMotify(), getModelId());
    }

    /**
     * Each call returns a table form over a new, empty EOTDataStore, so no rows are shared between
     * calls.
     */
    public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        CompanyLicenseMotifyTableForm form = new CompanyLicenseMotifyTableForm(dataStore, this.getModelId());
        return form;
    }

    protected void clearSearch() {
    }

    public EOTSearchForm createSearchForm() {
        return new CompanyLicenseMotifySearchForm(new CompanyLicenseMotifySearch(),getModelId());
    }

    public EOTEntity getEOTEntity() {
        return new CompanyLicenseMotify();
    }

    public EOTForm createQueryForm() {
        return new CompanyLicenseMotifyQueryForm(new CompanyLicenseMotifyQuery(), getModelId());
    }

    private Logger logger = LoggerFactory.getLogger(CompanyLicenseMotifyView.class);

}

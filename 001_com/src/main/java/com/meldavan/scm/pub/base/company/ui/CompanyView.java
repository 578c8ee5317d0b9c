/*
 * Master view for the company module that wires its forms together. The property, table, search
 * and query forms are each built fresh on every call, all keyed to the model id company, with
 * empty domain objects as their starting data.
 */
package com.meldavan.scm.pub.base.company.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.company.domain.CompanyQuery;
import com.meldavan.scm.pub.base.company.domain.CompanySearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompanyView extends AbstractMasterView {


    public String getModelId() {
        return "company";
    }

    public EOTForm getPropertyForm() {
        return new CompanyForm(new Company(), getModelId());
    }

    public EOTTableForm getTableForm() {
        // Each table form gets its own new, empty data store, so rows are not shared between table
        // forms made by separate calls.
        EOTDataStore dataStore = new EOTDataStore();
        return new CompanyTableForm(dataStore, getModelId());
    }

    protected void clearSearch() {


    }

    public EOTSearchForm createSearchForm() {

        return new CompanySearchForm(new CompanySearch(), getModelId());
    }

    public EOTEntity getEOTEntity() {

        return new Company();
    }

    public EOTForm createQueryForm() {
        return new CompanyQueryForm(new CompanyQuery(), getModelId());
    }

    private Logger logger = LoggerFactory.getLogger(CompanyView.class);
}

/*
 * Search form for CompanyLicenseMotify: the search entity goes to the EOTSearchForm base, and the
 * model id is applied only as the form id, unlike the query form, which also passes it to its base
 * constructor.
 */
package com.meldavan.scm.gsp.base.companylicensemotify.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.companylicensemotify.domain.CompanyLicenseMotify;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompanyLicenseMotifySearchForm extends EOTSearchForm {
    private static final long serialVersionUID = 1L;

    public CompanyLicenseMotifySearchForm(CompanyLicenseMotify companyLicenseMotify, String modelid) {
        super(companyLicenseMotify);
        this.setId(modelid);
    }

    /**
     * Returns an empty array rather than null.
     */
    public String[] getFormSeparators() {
        return new String[]{};
    }

    private Logger logger = LoggerFactory.getLogger(CompanyLicenseMotifySearchForm.class);
}

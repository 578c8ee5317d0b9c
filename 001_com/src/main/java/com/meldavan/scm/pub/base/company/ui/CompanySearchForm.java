/*
 * Search form for companies. The superclass gets only the entity, so the model id is applied
 * afterwards through setId, and the form has no section separators.
 */
package com.meldavan.scm.pub.base.company.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.company.domain.Company;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompanySearchForm extends EOTSearchForm {
    private static final long serialVersionUID = 1L;

    public CompanySearchForm(Company company, String modelid) {
        super(company);
        setId(modelid);
    }

    public String[] getFormSeparators() {

        return new String[]{};
    }


    private Logger logger = LoggerFactory.getLogger(CompanySearchForm.class);
}

/*
 * Quick-search form for company-scope records, built by CompanyScopeView on a CompanyScopeSearch
 * and laid out without section separators.
 */
package com.meldavan.scm.gsp.report.comscope.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.report.comscope.domain.CompanyScope;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompanyScopeSearchForm extends EOTSearchForm {
    private static final long serialVersionUID = 1L;

    public CompanyScopeSearchForm(CompanyScope object, String modelid) {
        // Only the object goes to the parent constructor; the model id is applied afterwards
        // through setId.
        super(object);
        super.setId(modelid);
    }

    @Override
    public String[] getFormSeparators() {
        return new String[0];
    }

	private Logger logger = LoggerFactory.getLogger(CompanyScopeSearchForm.class);

}

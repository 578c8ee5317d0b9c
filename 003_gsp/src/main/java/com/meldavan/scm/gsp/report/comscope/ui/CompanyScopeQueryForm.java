/*
 * Advanced-query form for company-scope records, built by CompanyScopeView on a CompanyScopeQuery.
 * It returns an empty separator array, so its fields are laid out without section breaks.
 */
package com.meldavan.scm.gsp.report.comscope.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompanyScopeQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;

    public CompanyScopeQueryForm(EOTEntity object, String modelid) {
        super(object, modelid);
        super.setId(modelid);
    }

    @Override
    public String[] getFormSeparators() {
        return new String[0];
    }

	private Logger logger = LoggerFactory.getLogger(CompanyScopeQueryForm.class);

}

/*
 * Edit form for one CompanyScope record, bound to the given object under the model id and divided
 * into "baseinfo" and "otherinfo" sections. Unlike the bad-reaction form, it adds no picker
 * filtering and no change handling.
 */
package com.meldavan.scm.gsp.report.comscope.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.report.comscope.domain.CompanyScope;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompanyScopeForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    public CompanyScopeForm(CompanyScope object, String modelid) {
        super(object, modelid);
        super.setId(modelid);
    }

    @Override
    public String[] getFormSeparators() {
        return new String[]{"baseinfo", "otherinfo"};
    }

	private Logger logger = LoggerFactory.getLogger(CompanyScopeForm.class);

}

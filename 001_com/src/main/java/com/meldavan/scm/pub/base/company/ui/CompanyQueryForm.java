/*
 * Query form over a company query entity, registered under the given model id and shown as a
 * single block with no section separators.
 */
package com.meldavan.scm.pub.base.company.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompanyQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;

    public CompanyQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[]{};
    }

    private Logger logger = LoggerFactory.getLogger(CompanyQueryForm.class);
}

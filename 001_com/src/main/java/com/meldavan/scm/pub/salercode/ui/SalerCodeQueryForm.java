/*
 * Query form for SalerCode searches that uses the model id as its form id and declares no section
 * separators.
 */
package com.meldavan.scm.pub.salercode.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SalerCodeQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;

    public SalerCodeQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[0];
    }
}

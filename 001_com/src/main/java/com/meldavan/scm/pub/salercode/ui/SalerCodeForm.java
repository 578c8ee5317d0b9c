/*
 * Edit form for one SalerCode entity. It reuses the model id as the form id and is split into two
 * sections, baseinfo and otherinfo.
 */
package com.meldavan.scm.pub.salercode.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.salercode.domain.SalerCode;

public class SalerCodeForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    public SalerCodeForm(SalerCode salerCode, String modelid) {
        super(salerCode, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[]{"baseinfo", "otherinfo"};
    }
}

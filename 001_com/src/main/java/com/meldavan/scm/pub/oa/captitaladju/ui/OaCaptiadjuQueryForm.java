/*
 * Query form for adjustments that uses the model id as its id and defines no section separators.
 */
package com.meldavan.scm.pub.oa.captitaladju.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 周转资金调整
 */
public class OaCaptiadjuQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;

    public OaCaptiadjuQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        this.setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[]{};
    }
}

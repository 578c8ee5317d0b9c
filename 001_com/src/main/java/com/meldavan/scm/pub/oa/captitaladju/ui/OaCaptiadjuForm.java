/*
 * Edit form for one adjustment record, bound to the given entity and model id and laid out in
 * baseinfo and otherinfo sections.
 */
package com.meldavan.scm.pub.oa.captitaladju.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.captitaladju.domain.OaCaptiadju;

/**
 * 周转资金调整
 */
public class OaCaptiadjuForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    public OaCaptiadjuForm(OaCaptiadju oaCaptiadju, String modelid) {
        super(oaCaptiadju, modelid);
        this.setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[]{"baseinfo", "otherinfo"};
    }
}

/*
 * Query form over an LpMoneydtlQuery entity; unlike the detail form, it returns no separator
 * blocks.
 */
package com.meldavan.scm.pub.lp.lpmoney.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class LpMoneydtlQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;

    public LpMoneydtlQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[]{};
    }

}

/*
 * Query form for SuconDriver searches, built on a query entity and the model id, which also
 * becomes its component id; it defines no section separators.
 */
package com.meldavan.scm.su.order.sucondriver.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SuconDriverQueryForm extends EOTQueryForm {

    private static final long serialVersionUID = 1L;

    public SuconDriverQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[]{};
    }
}

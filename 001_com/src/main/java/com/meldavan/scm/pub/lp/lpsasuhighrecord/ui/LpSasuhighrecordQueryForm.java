/*
 * Query form for LpSasuhighrecord searches, identified by the model id like the edit form, with no
 * layout separators because getFormSeparators returns an empty array.
 */
package com.meldavan.scm.pub.lp.lpsasuhighrecord.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class LpSasuhighrecordQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;

    public LpSasuhighrecordQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[0];
    }
}

/*
 * Query form for card types, built on the EOTEntity it is given as query holder. The model id
 * doubles as the form id, and the form has no separators.
 */
package com.meldavan.scm.retail.base.memberCardType.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class MemberCardTypeQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;

    public MemberCardTypeQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        this.setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] {};
    }
}

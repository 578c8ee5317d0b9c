/*
 * Query form built on whatever EOTEntity the caller passes as the query holder. The model id
 * doubles as the form id, and the form has no section separators.
 */
package com.meldavan.scm.retail.base.memberCardType.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class MemberCardTypeDtlQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;

    public MemberCardTypeDtlQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        this.setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] {};
    }
}

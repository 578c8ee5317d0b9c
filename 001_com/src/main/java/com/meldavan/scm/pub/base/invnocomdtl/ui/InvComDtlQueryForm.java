/*
 * Query form for InvComDtl records: it binds the given query entity, uses the model id as its
 * component id, and defines no separator sections.
 */
package com.meldavan.scm.pub.base.invnocomdtl.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class InvComDtlQueryForm extends EOTQueryForm {

    private static final long serialVersionUID = 1L;

    public InvComDtlQueryForm(final EOTEntity queryList, final String modelid) {
        super(queryList, modelid);
        this.setId(modelid);
    }

    @Override
    public String[] getFormSeparators() {
        return new String[] {};
    }

}

/*
 * Query-condition form for the recKjdtl module, built on the given query entity and shown as one
 * block without section separators.
 */
package com.meldavan.scm.sa.reckjdtl.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class RecKjdtlQueryForm extends EOTQueryForm
{

    private static final long serialVersionUID = 1L;

    public RecKjdtlQueryForm(EOTEntity queryList, String modelid)
    {
        super(queryList,modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] {};
    }

}

/*
 * Query form that wraps a query entity under a model id, which is reused as the form id. The empty
 * separator array means it declares no field sections.
 */
package com.meldavan.scm.sa.base.newgoodstoreplace.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class NewgoodstoReplaceQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;

    public NewgoodstoReplaceQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] {};
    }
}

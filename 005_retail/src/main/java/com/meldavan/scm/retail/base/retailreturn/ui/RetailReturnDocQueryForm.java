/*
 * Query form for return documents that uses the model id as its component id and declares no
 * section separators, so its fields are not grouped.
 */
package com.meldavan.scm.retail.base.retailreturn.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

@SuppressWarnings("unchecked")
public class RetailReturnDocQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;

    public RetailReturnDocQueryForm(EOTEntity queryList,String modelid) {
        super(queryList,modelid);
        this.setId(modelid);
    }

    @Override
    public String[] getFormSeparators() {
        return new String[]{};
    }

}

/*
 * Query form for this screen: it binds the given query entity under the model id and returns an
 * empty separator list.
 */
package com.meldavan.scm.pub.lp.sahighprice.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class LpSahighpriceQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;

    public LpSahighpriceQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] {};
    }


}

/*
 * Query form for filtering YmSuhighprice lists; it is bound to the given query entity, uses the
 * model id as its form id and declares no sections.
 */
package com.meldavan.scm.pub.ym.ymsuhighprice.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class YmSuhighpriceQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;

    public YmSuhighpriceQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

    public String[] getFormSeparators() {
        return new String[0];
    }
}

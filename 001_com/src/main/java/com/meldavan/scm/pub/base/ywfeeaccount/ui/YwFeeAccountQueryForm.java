/*
 * Query panel for fee account searches, bound to the given query entity; the model id doubles as
 * the component id, and the form declares no section separators.
 */
package com.meldavan.scm.pub.base.ywfeeaccount.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * @description  报账模型查询面板
*/

public class YwFeeAccountQueryForm extends EOTQueryForm {

    private static final long serialVersionUID = 1L;


    public YwFeeAccountQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}
	@Override
	public String[] getFormSeparators() {
		return new String[0];
	}

}

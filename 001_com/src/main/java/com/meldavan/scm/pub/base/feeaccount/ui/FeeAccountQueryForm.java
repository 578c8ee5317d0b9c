/*
 * Query form for fee accounts. It binds the given query entity under the model id, reuses that id
 * as its component id, and declares no section separators.
 */
package com.meldavan.scm.pub.base.feeaccount.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class FeeAccountQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public FeeAccountQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
}

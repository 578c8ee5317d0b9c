/*
 * Query form built over whichever query entity is passed in, with the model id reused as the
 * component id. It declares no section separators.
 */
package com.meldavan.scm.retail.base.resapayment.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class ReSaPaymentQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public ReSaPaymentQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
}

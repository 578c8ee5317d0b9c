/*
 * Edit form for a single transport control detail line, using the model id as both its form model
 * id and its component id.
 */
package com.meldavan.scm.gsp.base.transcontrol.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.transcontrol.domain.TransportControlDtl;

public class TransportControlDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	public TransportControlDtlForm(TransportControlDtl transControlDtl,String modelid) {
		super(transControlDtl,modelid);
		setId(modelid);
	}

	/**
	 * The form's fields are split into two groups, "baseinfo" and "otherinfo".
	 */
	public String[] getFormSeparators() {
		String[] formSeparators = { "baseinfo", "otherinfo" };
		return formSeparators;
	}

}

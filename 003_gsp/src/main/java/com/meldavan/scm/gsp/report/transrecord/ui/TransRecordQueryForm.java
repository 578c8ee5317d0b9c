/*
 * Query form bound to whatever entity it is given, using the model id as its component id and
 * declaring no section separators.
 */
package com.meldavan.scm.gsp.report.transrecord.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class TransRecordQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public TransRecordQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
}

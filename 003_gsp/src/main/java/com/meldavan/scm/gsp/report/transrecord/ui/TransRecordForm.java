/*
 * Edit form for one TransRecord that uses the model id as its component id and splits its fields
 * into the baseinfo and otherinfo sections.
 */
package com.meldavan.scm.gsp.report.transrecord.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.report.transrecord.domain.TransRecord;

public class TransRecordForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public TransRecordForm(TransRecord transRecord, String modelid) {
		super(transRecord, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
}

/*
 * Edit form for a single FrSabackRecord, registered under the given model id, with its fields
 * grouped under two separators: baseinfo and otherinfo.
 */
package com.meldavan.scm.sa.order.frSabackRecord.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.order.frSabackRecord.domain.FrSabackRecord;

public class FrSabackRecordForm extends EOTForm{
	private static final long serialVersionUID = 1L;

	public FrSabackRecordForm(FrSabackRecord domain, String modelid) {
		super(domain, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
}

/*
 * Edit form for a single SuBackRecord, bound to the given model id, which also becomes its
 * component id, and reporting two separator names.
 */
package com.meldavan.scm.gsp.base.subackrecord.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.subackrecord.domain.SuBackRecord;

public class SuBackRecordForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SuBackRecordForm(SuBackRecord suBackRecord, String modelid) {
		super(suBackRecord, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
}

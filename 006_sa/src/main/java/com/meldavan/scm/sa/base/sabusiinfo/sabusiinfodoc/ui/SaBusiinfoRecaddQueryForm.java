/*
 * Query form over a SaBusiinfoRecadd query entity; the model id doubles as the form id, and the
 * form declares no separators.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SaBusiinfoRecaddQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public SaBusiinfoRecaddQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[]{};
	}
}

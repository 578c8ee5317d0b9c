/*
 * Edit form for a SaCustomerinforec entity; the model id also becomes the component id, and the
 * fields are grouped under the "baseinfo" and "otherinfo" separator sections.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinforec.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinforec.domain.SaCustomerinforec;

public class SaCustomerinforecForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public SaCustomerinforecForm(SaCustomerinforec saCustomerinforec,
			String modelid) {
		super(saCustomerinforec, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
}

/*
 * Property form that edits a single AccDocInfo entity bound under a model id, with its fields
 * split between two separator sections.
 */
package com.meldavan.scm.zw.report.su.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.zw.report.su.domain.AccDocInfo;

public class AccDocInfoForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	/**
	 * Binds the given entity to the form model named modelid and reuses that same string as the
	 * form's component id.
	 */
	public AccDocInfoForm(AccDocInfo accDocInfo, String modelid) {
			super(accDocInfo, modelid);
			setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

}

/*
 * Edit form for the CheckDesk rows of the position screen, with baseinfo and otherinfo sections
 * and the model id as its form id.
 */
package com.meldavan.scm.tr.base.checkdeskpos.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.base.checkarea.domain.CheckDesk;

public class CheckPosForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public CheckPosForm(CheckDesk checkPos, String modelid) {
		super(checkPos, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo"};
	}
}

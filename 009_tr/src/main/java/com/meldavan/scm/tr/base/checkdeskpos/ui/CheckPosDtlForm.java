/*
 * Edit form for a single CheckPosDtl row; it uses the model id as its form id and has two
 * sections, baseinfo and otherinfo.
 */
package com.meldavan.scm.tr.base.checkdeskpos.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.base.checkdeskpos.domain.CheckPosDtl;

public class CheckPosDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public CheckPosDtlForm(CheckPosDtl checkPosDtl, String modelid) {
		super(checkPosDtl, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo"};
	}
}

/*
 * Query form for the check position screen; CheckPosView passes it a CheckDeskQuery, and it has no
 * sections.
 */
package com.meldavan.scm.tr.base.checkdeskpos.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class CheckPosQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public CheckPosQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
}

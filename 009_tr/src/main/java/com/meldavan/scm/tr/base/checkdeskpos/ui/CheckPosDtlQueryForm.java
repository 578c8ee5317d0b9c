/*
 * Query form for check position details; it accepts any EOTEntity as the query object, uses the
 * model id as its form id, and has no sections.
 */
package com.meldavan.scm.tr.base.checkdeskpos.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class CheckPosDtlQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public CheckPosDtlQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
}

/*
 * Query form for leave wages that passes its entity and form id to EOTQueryForm, uses the form id
 * as its component id, and declares no section separators.
 */
package com.meldavan.scm.pub.oa.leavetype.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class OaLeavewagesQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public OaLeavewagesQueryForm(EOTEntity queryList, String formId) {
		super(queryList,formId);
		setId(formId);
	}


	public String[] getFormSeparators() {
		return new String[] { };
	}

}

/*
 * Query form for overtime records, bound to the given query entity under the model id, with no
 * section separators.
 */
package com.meldavan.scm.pub.oa.overtime.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class OaOvertimeQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public OaOvertimeQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

}

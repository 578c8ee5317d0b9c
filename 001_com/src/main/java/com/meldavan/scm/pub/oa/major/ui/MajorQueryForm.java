/*
 * Query form for Major searches, bound to the given criteria entity under the model id, with no
 * section separators.
 */
package com.meldavan.scm.pub.oa.major.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class MajorQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public MajorQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
}

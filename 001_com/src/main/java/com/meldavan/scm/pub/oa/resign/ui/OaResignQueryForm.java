/*
 * Query form for resignation records. It uses the model id as its component id and returns an
 * empty separator list.
 */
package com.meldavan.scm.pub.oa.resign.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class OaResignQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public OaResignQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}

}

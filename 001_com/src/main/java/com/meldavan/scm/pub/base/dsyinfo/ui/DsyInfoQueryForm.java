/*
 * Query form bound to the given query entity that uses the model id as its id and declares no
 * section separators.
 */
package com.meldavan.scm.pub.base.dsyinfo.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class DsyInfoQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public DsyInfoQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}
}

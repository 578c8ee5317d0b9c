/*
 * Query form for input record detail lines; it takes the model id as its form id and returns an
 * empty list of form separators.
 */
package com.meldavan.scm.su.base.bdsu.inputrecorddoc.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class InputRecordDtlQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public InputRecordDtlQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
}

/*
 * Property form for one input record detail line; it uses the model id as its form id and divides
 * its fields into baseinfo and otherinfo sections.
 */
package com.meldavan.scm.su.base.bdsu.inputrecorddoc.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain.InputRecordDtl;

public class InputRecordDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public InputRecordDtlForm(InputRecordDtl inputRecordDtl, String modelid) {
		super(inputRecordDtl, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
}

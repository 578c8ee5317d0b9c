/*
 * Property form that edits one Sudiffefundm entity under a model id and splits its fields into two
 * named sections.
 */
package com.meldavan.scm.su.base.sudiffefundm.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.base.sudiffefundm.domain.Sudiffefundm;

/**
 * auto generate form
 */
public class SudiffefundmForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public SudiffefundmForm(Sudiffefundm sudiffefundm, String modelid) {
		super(sudiffefundm, modelid);
		// The form id is set to the same string as the model id passed to the base class.
		this.setId(modelid);
	}

	/**
	 * @return the formSeparators
	 */
	public String[] getFormSeparators() {
		// Two sections, in this order: "baseinfo" first, then "otherinfo".
		return new String[] { "baseinfo", "otherinfo" };
	}

}

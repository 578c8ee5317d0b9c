/*
 * Query form for SahighDtl lists: it hands the entity and model id to EOTQueryForm, reuses the
 * model id as the form id, and declares no form sections.
 */
package com.meldavan.scm.sa.base.sahighqx.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SahighDtlQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public String[] getFormSeparators() {
		return new String[] {};
	}

	public SahighDtlQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
}

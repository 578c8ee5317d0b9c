/*
 * Query form for SahighRecord, built from a query entity and a model id that also becomes the form
 * id; it declares no separators.
 */
package com.meldavan.scm.sa.base.sahighqx.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SahighRecordQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public SahighRecordQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
	
}

/*
 * Query form for the salesdtlxz model that wraps the given query entity, reuses the model id as
 * its own id, and declares no field separators.
 */
package com.meldavan.scm.pub.stqtyKJpicker.salesdtlxz.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * salesdtlxzQueryForm
 * 
 */
public class SalesdtlxzQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public SalesdtlxzQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
}

/*
 * Query form for SahighDoc searches that uses the model id as its form id and returns no
 * separators, so its fields have no section breaks.
 */
package com.meldavan.scm.sa.base.sahighqx.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SahighDocQueryForm extends EOTQueryForm{
	
	
	private static final long serialVersionUID = 1L;
	
	public SahighDocQueryForm(EOTEntity queryForm, String modelId) {
		super(queryForm, modelId);
		this.setId(modelId);
	}

    @Override
	public String[] getFormSeparators() {
    	return new String[0];
	}
}

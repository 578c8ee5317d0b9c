/*
 * Query form for HighRate searches, built over the given query entity, with its id set to the
 * model id and no section separators.
 */
package com.meldavan.scm.sa.base.highrate.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class HighRateQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;
	
	public HighRateQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}


	public String[] getFormSeparators() {
		return new String[] {};
	}

}

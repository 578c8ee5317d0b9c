/*
 * Query form that binds a query entity under the given model id, which also becomes its component
 * id, and declares no form sections.
 */
package com.meldavan.scm.gsp.base.gspstcheck.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * Query form for GspStCheck.
 */
public class GspStCheckQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public GspStCheckQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

}

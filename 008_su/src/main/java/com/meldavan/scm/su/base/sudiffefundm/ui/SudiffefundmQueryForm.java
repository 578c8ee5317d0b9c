/*
 * Query form built from a query entity and a model id. It reuses the model id as its form id and
 * declares no section separators.
 */
package com.meldavan.scm.su.base.sudiffefundm.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * auto generate queryForm
 */
public class SudiffefundmQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public SudiffefundmQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		// Same id rule as the property form: after the base constructor runs, the form id equals
		// the model id.
		this.setId(modelid);
	}

	/**
	 * @return the formSeparators
	 */
	public String[] getFormSeparators() {
		// this may be set any String,if there is not any seperators
		return new String[] {};
	}

}

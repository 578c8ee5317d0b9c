/*
 * Query form over the entity it is given, a HospitalQuery when built by HospitalView, with its id
 * set to the model id and no form separators.
 */
package com.meldavan.scm.pub.base.hospital.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * QueryForm
 */
public class HospitalQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public HospitalQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[] { };
	}
	
}

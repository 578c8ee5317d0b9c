/*
 * Query form for sales business plan details; it reuses the model id as its component id and
 * declares no field sections.
 */
package com.meldavan.scm.sa.base.sabusinessplandtl.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SaBusinessPlanDtlQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	
	public SaBusinessPlanDtlQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[0];
	}
}

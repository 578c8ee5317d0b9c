/*
 * Search form built on one plan detail; the model id only sets its component id, and the empty
 * separator array declares no field sections.
 */
package com.meldavan.scm.sa.base.sabusinessplandtl.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.sa.base.sabusinessplandtl.domain.SaBusinessPlanDtl;

public class SaBusinessPlanDtlSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;
	
	public SaBusinessPlanDtlSearchForm(SaBusinessPlanDtl saBusinessPlanDtl, String modelid) {
		super(saBusinessPlanDtl);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[0];
	}
}

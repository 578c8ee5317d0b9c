/*
 * Query form for plan detail rows whose id is the given model id; it returns an empty separator
 * array, so it defines no named sections.
 */
package com.meldavan.scm.gsp.base.planstore.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class PlanStoreKeepDtlQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public PlanStoreKeepDtlQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{};
	}

 
}

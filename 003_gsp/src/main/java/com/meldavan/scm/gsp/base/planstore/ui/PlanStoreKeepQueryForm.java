package com.meldavan.scm.gsp.base.planstore.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class PlanStoreKeepQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public PlanStoreKeepQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{};
	}
	
}

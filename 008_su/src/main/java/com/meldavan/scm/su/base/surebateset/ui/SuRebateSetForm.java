/*
 * Edit form for one SuRebateSet record, using the model id both for the form model and as its own
 * id.
 */
package com.meldavan.scm.su.base.surebateset.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.base.surebateset.domain.SuRebateSet;

public class SuRebateSetForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public SuRebateSetForm(SuRebateSet suRebateSet, String modelid) {
		super(suRebateSet, modelid);
		setId(modelid);
	}

	/**
	 * The layout is divided into two named sections, baseinfo and otherinfo.
	 */
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
}

/*
 * Search form over a SuRebateSet; the model id is not passed to the superclass and only becomes
 * the form id, and no section separators are declared.
 */
package com.meldavan.scm.su.base.surebateset.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.su.base.surebateset.domain.SuRebateSet;

public class SuRebateSetSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public SuRebateSetSearchForm(SuRebateSet suRebateSet, String modelid) {
		super(suRebateSet);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[0];
	}
}

/*
 * Edit form for one SuRebateRec, bound to the given record and model id; the model id also becomes
 * the form's id.
 */
package com.meldavan.scm.su.base.surebaterec.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.base.surebaterec.domain.SuRebateRec;

public class SuRebateRecForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public SuRebateRecForm(SuRebateRec suRebateRec, String modelid) {
		super(suRebateRec, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
        return new String[]{"baseinfo", "otherinfo"};//seperator columns
	}
}

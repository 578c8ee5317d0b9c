/*
 * Edit form bound to the given OnlineTreatDtl, with modelid also set as its component id. Its
 * fields fall under the baseinfo and otherinfo separators.
 */
package com.meldavan.scm.retail.base.onlinetreat.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.onlinetreat.domain.OnlineTreatDtl;

public class OnlineTreatDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	
	public OnlineTreatDtlForm(OnlineTreatDtl onlineTreatDtl, String modelid) {
		super(onlineTreatDtl, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators(){
		return new String[]{"baseinfo","otherinfo"};
	}
}

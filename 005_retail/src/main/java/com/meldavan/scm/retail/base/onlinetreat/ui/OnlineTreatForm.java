/*
 * Edit form bound to the given OnlineTreat, with modelid also set as its component id. Its fields
 * fall under the baseinfo and otherinfo separators.
 */
package com.meldavan.scm.retail.base.onlinetreat.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.onlinetreat.domain.OnlineTreat;

public class OnlineTreatForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	
	public OnlineTreatForm(OnlineTreat onlineTreat, String modelid) {
		super(onlineTreat, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators(){
		return new String[]{
				"baseinfo","otherinfo"
		};
	}
}

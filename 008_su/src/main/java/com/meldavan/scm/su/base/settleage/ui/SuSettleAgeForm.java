/*
 * Property form for one SuSettleAge row, split by the baseinfo and otherinfo separators and given
 * the model id as its own id.
 */
package com.meldavan.scm.su.base.settleage.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.base.settleage.domain.SuSettleAge;

public class SuSettleAgeForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SuSettleAgeForm(SuSettleAge suSettleAge, String modelid) {
		super(suSettleAge, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

}

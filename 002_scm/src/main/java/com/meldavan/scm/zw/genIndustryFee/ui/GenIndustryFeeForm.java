/*
 * Edit form for a GenIndustryFee entity, laid out in two sections, baseinfo and otherinfo, whose
 * component id is set to the model id.
 */
package com.meldavan.scm.zw.genIndustryFee.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.zw.genIndustryFee.domain.GenIndustryFee;

public class GenIndustryFeeForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public GenIndustryFeeForm(GenIndustryFee genIndustryFee, String modelid) {
		super(genIndustryFee, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };

	}
}

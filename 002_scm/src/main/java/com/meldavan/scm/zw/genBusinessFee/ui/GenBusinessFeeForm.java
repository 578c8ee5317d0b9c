/*
 * Property form for one GenBusinessFee record, keyed by the model id, with its fields split into
 * "baseinfo" and "otherinfo" sections.
 */
package com.meldavan.scm.zw.genBusinessFee.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.zw.genBusinessFee.domain.GenBusinessFee;

public class GenBusinessFeeForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public GenBusinessFeeForm(GenBusinessFee genBusinessFee,String modelid) {
		super(genBusinessFee,modelid);
		// The model id also serves as the form's component id.
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		String[] separators = new String[] { "baseinfo", "otherinfo" };
		return separators;
	}
}

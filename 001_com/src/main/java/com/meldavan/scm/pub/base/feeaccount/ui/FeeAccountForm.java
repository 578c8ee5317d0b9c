/*
 * Property form for one FeeAccount. It uses the model id as its component id as well and splits
 * its fields into the "baseinfo" and "otherinfo" sections.
 */
package com.meldavan.scm.pub.base.feeaccount.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.feeaccount.domain.FeeAccount;

public class FeeAccountForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public FeeAccountForm(FeeAccount feeAccount, String modelid) {
		super(feeAccount, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
}

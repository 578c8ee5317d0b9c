/*
 * Builds the entry form for one CurrentCredit, reuses the model id as the component id, and groups
 * its fields under two separators, baseinfo and otherinfo.
 */
package com.meldavan.scm.pub.credit.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.credit.domain.CurrentCredit;

/**
 * 信用额度属性录入页面
 */
public class CurrentCreditForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public CurrentCreditForm(CurrentCredit currentCredit, String modelid) {
		super(currentCredit, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		String[] separators={"baseinfo","otherinfo"};
		return separators;
	}
	


}

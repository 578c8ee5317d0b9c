/*
 * Property form for one PromSalesInfo, registered under its model id and laid out under a single
 * "baseinfo" separator.
 */
package com.meldavan.scm.retail.base.kp.otherInfo.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.kp.otherInfo.domain.PromSalesInfo;

public class PromSalesInfoForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public PromSalesInfoForm(PromSalesInfo promSalesinfo, final String modelid) {
		super(promSalesinfo, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo" };
	}
}

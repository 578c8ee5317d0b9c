/*
 * Property form for one loan-delay record, registered under the given model id and split into the
 * baseinfo and otherinfo sections.
 */
package com.meldavan.scm.pub.oa.loanasDelay.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.loanasDelay.domain.OaLoanasDelay;

public class OaLoanasDelayForm extends EOTForm{
	private static final long serialVersionUID = 1L;

	public OaLoanasDelayForm(OaLoanasDelay oaLoanasDelay, String modelid){
		super(oaLoanasDelay,modelid);
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {
				"baseinfo",
				"otherinfo"
			};
	}
}

/*
 * Property form for one CompanySaAccount, keyed by a model id that is also set as the form's own
 * id. It declares two separators, baseinfo and otherinfo.
 */
package com.meldavan.scm.sa.base.companysaaccount.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.companysaaccount.domain.CompanySaAccount;

public class CompanySaAccountForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public CompanySaAccountForm(CompanySaAccount saAccount, String modelid) {
		super(saAccount, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

}

/*
 * Query form built on a query entity such as CompanySaAccountQuery. The model id is also used as
 * the form's own id, and the form declares no separators.
 */
package com.meldavan.scm.sa.base.companysaaccount.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class CompanySaAccountQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public CompanySaAccountQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[0];
	}

}

/*
 * Provides the contract query form, built on a query entity and a model id, with no form
 * separators so that all its fields appear in one section.
 */
package com.meldavan.scm.su.base.sucontract.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SuContractQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	
	public SuContractQueryForm(EOTEntity queryList,
			String modelid) {
		super( queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { };
	}

}

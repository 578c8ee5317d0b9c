/*
 * Query form for detail rows, bound to the given query entity and model id and shown with no
 * section separators.
 */
package com.meldavan.scm.su.base.highmoney.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SuHighMoneyDtlQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public SuHighMoneyDtlQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

}

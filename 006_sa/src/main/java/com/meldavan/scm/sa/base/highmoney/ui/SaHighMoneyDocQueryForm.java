/*
 * Query form for high-money documents with no section separators, so its fields appear in one
 * group with only the inherited behaviour.
 */
package com.meldavan.scm.sa.base.highmoney.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SaHighMoneyDocQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public SaHighMoneyDocQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {
		};
	}
}

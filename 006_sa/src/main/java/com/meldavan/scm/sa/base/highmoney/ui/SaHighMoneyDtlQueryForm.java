/*
 * Query form for high-money document lines with no section separators and no behaviour beyond the
 * inherited query form.
 */
package com.meldavan.scm.sa.base.highmoney.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SaHighMoneyDtlQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public SaHighMoneyDtlQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {
		};
	}
}

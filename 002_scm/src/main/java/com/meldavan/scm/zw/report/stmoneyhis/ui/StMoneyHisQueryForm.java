/*
 * Query form bound to a query entity, which it also identifies by model id. It declares no section
 * separators.
 */
package com.meldavan.scm.zw.report.stmoneyhis.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class StMoneyHisQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public StMoneyHisQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		// An empty array means the query fields are not divided into sections.
		return new String[] {};
	}

}

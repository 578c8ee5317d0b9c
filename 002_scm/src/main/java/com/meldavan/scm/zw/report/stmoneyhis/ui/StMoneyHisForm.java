/*
 * Property form that binds one StMoneyHis and uses the model id as the form's id.
 */
package com.meldavan.scm.zw.report.stmoneyhis.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.zw.report.stmoneyhis.domain.StMoneyHis;

public class StMoneyHisForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public StMoneyHisForm(StMoneyHis stMoneyHis, String modelid) {
		super(stMoneyHis, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		// Splits the form into two named sections.
		return new String[] { "baseinfo", "otherinfo" };
	}

}

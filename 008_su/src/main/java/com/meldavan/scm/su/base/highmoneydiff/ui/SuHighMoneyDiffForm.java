/*
 * Edit form for one SuHighMoneyDiff under the given model id, which is also used as its component
 * id, split into baseinfo and otherinfo sections.
 */
package com.meldavan.scm.su.base.highmoneydiff.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.base.highmoneydiff.domain.SuHighMoneyDiff;

public class SuHighMoneyDiffForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	public SuHighMoneyDiffForm(SuHighMoneyDiff highMoneyDiff, String modelid) {
		super(highMoneyDiff,modelid);
		this.setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[] {"baseinfo", "otherinfo"}; // 可快速定位到各项
	}
}

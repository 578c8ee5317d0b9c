/*
 * Edit form for one SaHighMoneyDiff record, bound to the entity and model id it is given, with the
 * model id also used as the component id and the fields split into a base-info and an other-info
 * section.
 */
package com.meldavan.scm.sa.base.saHighMoneyDiff.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.saHighMoneyDiff.domain.SaHighMoneyDiff;

/**
 * 高溢短差表单
 * 
 */
public class SaHighMoneyDiffForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SaHighMoneyDiffForm(SaHighMoneyDiff saHighMoneyDiff ,String modelid) {
		super(saHighMoneyDiff, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

}

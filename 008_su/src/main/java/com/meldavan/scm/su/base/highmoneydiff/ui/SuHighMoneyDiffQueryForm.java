/*
 * Query form that hands the query entity and model id to the platform base, reuses the id as the
 * component id, and declares no sections.
 */
package com.meldavan.scm.su.base.highmoneydiff.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SuHighMoneyDiffQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	public SuHighMoneyDiffQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[]{};
	}
}

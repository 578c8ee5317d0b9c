/*
 * Query form built on the given query entity and model id, which doubles as its component id; the
 * empty separator array lays the fields out as one block with no sections.
 */
package com.meldavan.scm.sa.base.saHighMoneyDiff.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SaHighMoneyDiffQueryForm extends EOTQueryForm {
	
	private static final long serialVersionUID = 1L;

	public SaHighMoneyDiffQueryForm(EOTEntity queryList ,String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}

}

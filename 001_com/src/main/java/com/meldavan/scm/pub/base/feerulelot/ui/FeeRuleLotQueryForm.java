/*
 * Query form for fee-rule lot searches that uses the given model id as its form id and has no
 * section separators.
 */
package com.meldavan.scm.pub.base.feerulelot.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class FeeRuleLotQueryForm extends EOTQueryForm {
	
	private static final long serialVersionUID = 1L;
	
	public FeeRuleLotQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

}

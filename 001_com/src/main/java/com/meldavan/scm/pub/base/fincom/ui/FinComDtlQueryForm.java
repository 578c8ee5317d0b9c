/*
 * Query form for FinComDtl searches under the given model id, with no separators, so all fields
 * form one block.
 */
package com.meldavan.scm.pub.base.fincom.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class FinComDtlQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public FinComDtlQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
		
	}
	
	public String[] getFormSeparators() {
		String[] formSeparators = new String[] {};
		return formSeparators;
	}
}

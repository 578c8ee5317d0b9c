/*
 * Query form for FinComDoc searches under the given model id; with no separators, all query fields
 * form one ungrouped block.
 */
package com.meldavan.scm.pub.base.fincom.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class FinComDocQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public FinComDocQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
		
	}
	
	public String[] getFormSeparators() {
		String[] formSeparators = new String[] {};
		return formSeparators;
	}
}

/*
 * Query form for InvnoRef lists that leaves all behaviour to EOTQueryForm, except declaring that
 * it has no form separators.
 */
package com.meldavan.scm.pub.base.invnoref.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class InvnoRefQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public InvnoRefQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {
		String[] separators = {};
		return separators;
	}
	
}

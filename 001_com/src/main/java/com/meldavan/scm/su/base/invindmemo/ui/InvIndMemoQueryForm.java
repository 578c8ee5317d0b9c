/*
 * Query form for memos, bound to the query entity it is given and using the model id as its
 * component id. It declares no section separators.
 */
package com.meldavan.scm.su.base.invindmemo.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class InvIndMemoQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public InvIndMemoQueryForm(EOTEntity queryList, String modelId) {
		super(queryList, modelId);
		this.setId(modelId);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
	
}

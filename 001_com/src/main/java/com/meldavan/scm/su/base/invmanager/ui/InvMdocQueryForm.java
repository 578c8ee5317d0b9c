/*
 * Search form for InvMdoc criteria on top of EOTQueryForm. It returns no separators, so its fields
 * have no sections.
 */
package com.meldavan.scm.su.base.invmanager.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class InvMdocQueryForm extends EOTQueryForm {
	
	private static final long serialVersionUID = 1L;

	
	public InvMdocQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		String s[] = {};
		return s; 
	}
	
}

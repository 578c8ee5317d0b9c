/*
 * Query form for detail lines. It is built on a criteria entity and takes the model id as its
 * component id, and it declares no section separators.
 */
package com.meldavan.scm.demo.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class EOTTestDtlQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public EOTTestDtlQueryForm(EOTEntity queryList,String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[]{}; 
	}

	
}

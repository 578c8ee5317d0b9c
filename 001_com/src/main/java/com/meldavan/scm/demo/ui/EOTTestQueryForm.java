/*
 * Query form for header records. It is built on a criteria entity and takes the model id as its
 * component id, with no section separators.
 */
package com.meldavan.scm.demo.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class EOTTestQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public EOTTestQueryForm(EOTEntity queryList,String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[]{}; 
	}

	
}

/*
 * Query form built on a query entity, with its form id set to the model id and no section
 * separators.
 */
package com.meldavan.scm.pub.js.jsresult.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class JsResultQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;
	
	public JsResultQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);

		/**
		 * 指定表单ID
		 */
		setId(modelid);
	}


	public String[] getFormSeparators(){
		return new String[]{};
	}


}

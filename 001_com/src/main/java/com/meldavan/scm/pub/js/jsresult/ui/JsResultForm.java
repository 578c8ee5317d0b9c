/*
 * Edit form for one JsResult, bound to the passed entity, whose form id is set to the model id.
 */
package com.meldavan.scm.pub.js.jsresult.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.js.jsresult.domain.JsResult;

public class JsResultForm extends EOTForm{

	private static final long serialVersionUID = 1L;
	
	public JsResultForm(JsResult jsResult, String modelid) {
		super(jsResult, modelid);
		/**
		 * 指定表单ID
		 */		
		setId(modelid);
	}


	/**
	 * Fields are split into two sections, baseinfo and otherinfo.
	 */
	public String[] getFormSeparators(){
		return new String[]{"baseinfo","otherinfo"};
	}
	
}

/*
 * Query form over the given query entity; the model id is also the form id, and it declares no
 * form separators.
 */
package com.meldavan.dingtalk.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class DdUserQueryForm extends EOTQueryForm{

	
	private static final long serialVersionUID = 1L;
	
	public DdUserQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{};
	}
}

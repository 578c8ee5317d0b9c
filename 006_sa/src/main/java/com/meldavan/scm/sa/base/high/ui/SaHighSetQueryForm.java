/*
 * Query form for SaHighSet records, built from a query entity and model id. It returns no form
 * separators, so its fields form one undivided group.
 */
package com.meldavan.scm.sa.base.high.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SaHighSetQueryForm extends EOTQueryForm {
	
	public SaHighSetQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}



	private static final long serialVersionUID = 1L;
 	public String[] getFormSeparators(){
		String[] newfields={};
		return newfields;
	}
	
	
	
}

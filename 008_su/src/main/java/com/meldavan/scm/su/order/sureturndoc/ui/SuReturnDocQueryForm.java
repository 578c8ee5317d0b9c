/*
 * Query form for return documents that passes the query entity and model id to EOTQueryForm, uses
 * the model id as its component id and declares no section separators.
 */
package com.meldavan.scm.su.order.sureturndoc.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuReturnDocQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public SuReturnDocQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);		
		setId(modelid);		
	}

	public String[] getFormSeparators() {
		String[] separators = new String[0];
		return separators;    	
	}


	private Logger logger = LoggerFactory.getLogger(SuReturnDocQueryForm.class);

}

/*
 * Query form for retail areas built over whatever query entity is passed in, with the model id
 * reused as the component id. It declares no section separators, so its fields are not grouped.
 */
package com.meldavan.scm.retail.base.retailarea.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RetailAreaQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public RetailAreaQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
	
	private  Logger  logger =  LoggerFactory.getLogger(RetailAreaQueryForm.class);
}

/*
 * Query form bound to a query entity, with the model id also used as the form id.
 */
package com.meldavan.scm.pub.base.customclassdefinition.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomClassTypeQueryForm extends EOTQueryForm{
	
	private static final long serialVersionUID = 1L;
	
	public CustomClassTypeQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}	

	/**
	 * Returning an empty array gives the form no separators between field groups.
	 */
	public String[] getFormSeparators() {
		return new String[] {};
	}
	private Logger logger = LoggerFactory.getLogger(CustomClassTypeQueryForm.class);

}

/*
 * Query form for customers, built on the entity passed in. The model id goes to the base form and
 * is also set as the component id. No field separators are declared.
 */
package com.meldavan.scm.pub.base.customer.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomerQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public CustomerQueryForm(EOTEntity queryList,String modelid){
		super(queryList, modelid);
		super.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(CustomerQueryForm.class);
}

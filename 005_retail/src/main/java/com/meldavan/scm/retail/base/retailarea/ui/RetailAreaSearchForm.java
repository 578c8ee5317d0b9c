/*
 * Search form for retail areas. Only the entity is passed to the base constructor, so the model id
 * serves solely as the component id, and no section separators are declared.
 */
package com.meldavan.scm.retail.base.retailarea.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.retail.base.retailarea.domain.RetailArea;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RetailAreaSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public RetailAreaSearchForm(RetailArea entityobj, String modelid) {
		super(entityobj);
		this.setId(modelid);		
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
	
	private  Logger  logger =  LoggerFactory.getLogger(RetailAreaSearchForm.class);
}

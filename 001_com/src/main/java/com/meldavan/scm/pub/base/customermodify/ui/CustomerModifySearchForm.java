/*
 * Search form for customer modification records. Only the entity goes to the parent constructor,
 * and the model id is applied afterwards as the form id. The separator list is empty.
 */
package com.meldavan.scm.pub.base.customermodify.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.customermodify.domain.CustomerModify;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomerModifySearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;
	
	public CustomerModifySearchForm(CustomerModify customerModify, String modelid) {
		super(customerModify);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{};
	}

	private Logger logger = LoggerFactory.getLogger(CustomerModifySearchForm.class);
}

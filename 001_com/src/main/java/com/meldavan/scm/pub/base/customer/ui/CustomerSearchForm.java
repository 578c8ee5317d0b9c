/*
 * Search form for customers. The model id is not passed to the base constructor; it is only
 * applied as the form's id. No field separators are declared.
 */
package com.meldavan.scm.pub.base.customer.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.customer.domain.Customer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomerSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;
	public CustomerSearchForm(Customer customer,String modelid){
		super(customer);
		super.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(CustomerSearchForm.class);
}

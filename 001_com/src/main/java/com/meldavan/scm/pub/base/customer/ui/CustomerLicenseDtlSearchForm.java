/*
 * A search form for one CustomerLicenseDtl. Only the entity goes to the EOTSearchForm constructor.
 * The model id just becomes the form id, and no separator sections are declared.
 */
package com.meldavan.scm.pub.base.customer.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.customer.domain.CustomerLicenseDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomerLicenseDtlSearchForm extends EOTSearchForm {
	
	private static final long serialVersionUID = 1L;

	public CustomerLicenseDtlSearchForm(CustomerLicenseDtl customerLicenseDtl, 
			String modelid) {
		super(customerLicenseDtl);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[] {};
	}
	
	private Logger logger = LoggerFactory.getLogger(CustomerLicenseDtlSearchForm.class);

}

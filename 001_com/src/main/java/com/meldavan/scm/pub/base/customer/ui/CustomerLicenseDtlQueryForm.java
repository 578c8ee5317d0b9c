/*
 * A query form on EOTQueryForm. It passes the given entity and model id to the base, reuses the
 * model id as the form id and declares no separator sections.
 */
package com.meldavan.scm.pub.base.customer.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomerLicenseDtlQueryForm extends EOTQueryForm{

	private static final long serialVersionUID = 1L;

	public CustomerLicenseDtlQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);

	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
	
	private Logger logger = LoggerFactory.getLogger(CustomerLicenseDtlQueryForm.class);

}

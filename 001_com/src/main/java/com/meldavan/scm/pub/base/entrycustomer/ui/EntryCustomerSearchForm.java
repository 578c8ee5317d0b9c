/*
 * Search form built on an EntryCustomer entity. The model id is set only as the component id and
 * is not passed to the base constructor, and the form declares no field sections.
 */
package com.meldavan.scm.pub.base.entrycustomer.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EntryCustomerSearchForm extends EOTSearchForm {

    private static final long serialVersionUID = 1L;

	public EntryCustomerSearchForm(EntryCustomer entrycustomer,
			String modelid) {
		super(entrycustomer);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[] {};
	}

	 //plog定义区域
		private Logger logger = LoggerFactory
				 .getLogger(EntryCustomerSearchForm.class);
}

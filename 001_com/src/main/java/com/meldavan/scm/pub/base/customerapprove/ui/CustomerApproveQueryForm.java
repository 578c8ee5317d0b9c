/*
 * A query form built over the query entity it is given, with the form id also set as its component
 * id. It declares no separators.
 */
package com.meldavan.scm.pub.base.customerapprove.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomerApproveQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public CustomerApproveQueryForm(EOTEntity queryList, String formId) {
		super(queryList, formId);
		setId(formId);
	}

	/**
	 * A new empty array is returned on each call, so callers always get zero separator names.
	 */
	public String[] getFormSeparators() {
		String[] apps = new String[] {

		};
		return apps;
	}

	private Logger logger = LoggerFactory
			.getLogger(CustomerApproveQueryForm.class);

}

/*
 * Edit form for one customer detail row, used as customerTableForm's property form; the model id
 * doubles as form id, with baseinfo and otherinfo sections.
 */
package com.meldavan.scm.sa.base.saforbid.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.saforbid.domain.SaForbidCustomer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class customerForm extends EOTForm{

	/**
	 * the serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	public customerForm(SaForbidCustomer saForbidCustomer, String modelid) {
		super(saForbidCustomer, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		String[] seperator = {"baseinfo","otherinfo"};
		return seperator;
	}

	public boolean getInitFlag() {
		return false;
	}

    private Logger logger = LoggerFactory.getLogger(customerForm.class);
}

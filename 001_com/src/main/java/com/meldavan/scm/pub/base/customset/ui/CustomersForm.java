/*
 * Edit form for one customer row within a group, bound to a Customers entity, with the model id
 * also used as the form id and fields laid out under two separators.
 */
package com.meldavan.scm.pub.base.customset.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.customset.domain.Customers;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *         <p>
 *         组客户明细 form
 *         </p>
 */
public class CustomersForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public CustomersForm(Customers customers, String modelid) {
		super(customers, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	/**
	 * Returns false unconditionally, whatever the base form does by default.
	 */
	public boolean getInitFlag() {
		return false;
	}

	/** logger */
	private Logger logger = LoggerFactory.getLogger(CustomersForm.class);
}

/*
 * Detail editing form bound to a single CustypeDiscount entity, using the given model id as its
 * id, with its fields grouped into two sections.
 */
package com.meldavan.scm.sa.base.custypediscount.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.custypediscount.domain.CustypeDiscount;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustypeDiscountForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public CustypeDiscountForm(CustypeDiscount custypeDiscount, String modelid) {
		// The model id goes both to the superclass and to setId, so the form model and the
		// component share one identifier.
		super(custypeDiscount, modelid);
		setId(modelid);
	}

	/**
	 * Section keys in the order returned: baseinfo first, then otherinfo.
	 */
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
	private Logger logger = LoggerFactory.getLogger(CustypeDiscountForm.class);
}

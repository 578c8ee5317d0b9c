/*
 * Search form over a customer-type discount entity with no section separators.
 */
package com.meldavan.scm.sa.base.custypediscount.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.sa.base.custypediscount.domain.CustypeDiscount;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustypeDiscountSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public CustypeDiscountSearchForm(CustypeDiscount custypeDiscount, String modelid) {
		// Only the entity goes to the superclass, and modelid is applied only through setId;
		// CustypeDiscountView passes a CustypeDiscountSearch here, which compiles only because it
		// is a CustypeDiscount.
		super(custypeDiscount);
		setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[] {   };
	}
	private Logger logger = LoggerFactory.getLogger(CustypeDiscountSearchForm.class);
}

/*
 * Search form over a customer discount entity with no section separators.
 */
package com.meldavan.scm.sa.base.cusdiscount.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.sa.base.cusdiscount.domain.CusDiscount;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CusDiscountSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public CusDiscountSearchForm(CusDiscount cusDiscount, String modelid) {
		// Only the entity goes to the superclass, and modelid is applied only through setId;
		// CusDiscountView passes a CusDiscountSearch here, which compiles only because it is a
		// CusDiscount.
		super(cusDiscount);
		setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[] {   };
	}
	private Logger logger = LoggerFactory.getLogger(CusDiscountSearchForm.class);
}

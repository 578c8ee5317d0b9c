/*
 * Query form for customer-type discounts that binds whatever entity the caller passes, takes the
 * model id as its id and declares no sections.
 */
package com.meldavan.scm.sa.base.custypediscount.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustypeDiscountQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public CustypeDiscountQueryForm(EOTEntity queryList, String modelid) {
		// As with the edit form, the model id goes to both the superclass and setId.
		super(queryList, modelid);
		setId(modelid);

	}
	public String[] getFormSeparators() {
		return new String[] {  };
	}
	private Logger logger = LoggerFactory.getLogger(CustypeDiscountQueryForm.class);
}

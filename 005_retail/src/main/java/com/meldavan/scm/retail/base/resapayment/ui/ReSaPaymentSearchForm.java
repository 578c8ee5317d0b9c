/*
 * Search form for payments. Only the entity reaches the base constructor, so the model id serves
 * solely as the component id, and no section separators are declared.
 */
package com.meldavan.scm.retail.base.resapayment.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.retail.base.resapayment.domain.ReSaPayment;

public class ReSaPaymentSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public ReSaPaymentSearchForm(ReSaPayment entityobj, String modelid) {
		super(entityobj);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
}

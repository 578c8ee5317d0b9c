/*
 * Edit form for one ReSaPayment record, registered under the given model id. It groups fields into
 * two sections and passes every value change straight to the base form.
 */
package com.meldavan.scm.retail.base.resapayment.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.resapayment.domain.ReSaPayment;

public class ReSaPaymentForm extends EOTForm {

	private static final long serialVersionUID = 1L;
	
	public ReSaPaymentForm(ReSaPayment entityobj, String modelid) {
		super(entityobj, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
	
	@Override
	public void onValueChanged(String propertyName, Object newValue, Object oldValue) {
		super.onValueChanged(propertyName, newValue, oldValue);
	}

}

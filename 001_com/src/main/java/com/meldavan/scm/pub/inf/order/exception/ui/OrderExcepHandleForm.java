/*
 * Wraps an OrderExcepHandle entity in the platform's EOTForm for property editing and gives the
 * form the id passed as formId.
 */
package com.meldavan.scm.pub.inf.order.exception.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.inf.order.exception.domain.OrderExcepHandle;

public class OrderExcepHandleForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public OrderExcepHandleForm(OrderExcepHandle formObject, String formId) {
		super(formObject, formId);
		setId(formId);
	}

}

/*
 * Edit form bound to a StLossOrder, taking the model id as its own id and splitting its fields
 * under the "baseinfo" and "otherinfo" separators.
 */
package com.meldavan.scm.retail.base.retailloss.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrder;

public class RetLossOrderForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public RetLossOrderForm(StLossOrder retLossOrder, String modelid) {
		super(retLossOrder, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}   

}

/*
 * Property form for editing one DiscountRate, bound under the given model id, which is also set as
 * the form's id.
 */
package com.meldavan.scm.sa.base.discount.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.discount.domain.DiscountRate;

public class DiscountRateForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public DiscountRateForm(DiscountRate discountRate, String modelid) {
		super(discountRate, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {

		// Two separator keys, baseinfo and then otherinfo, returned in that order.
		return new String[] { "baseinfo", "otherinfo" };
	}
}

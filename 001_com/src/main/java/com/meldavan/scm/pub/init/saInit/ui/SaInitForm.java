/*
 * Property form of the initial-data entry of a sale: the same form as the
 * business screen's SalesShippingForm, opened from the init screen.
 */
package com.meldavan.scm.pub.init.saInit.ui;

import com.meldavan.scm.sa.base.sales.ui.SalesShippingForm;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;

public class SaInitForm extends SalesShippingForm {

	public SaInitForm(SalesShipping salesShipping, String modelid) {
		super(salesShipping, modelid);
	}
}

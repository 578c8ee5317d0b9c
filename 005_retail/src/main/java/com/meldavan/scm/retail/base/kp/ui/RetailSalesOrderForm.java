/*
 * Property form that edits a RetailSalesOrder under the given model id, which also becomes the
 * form's id, laid out in the two sections "baseinfo" and "otherinfo".
 */
package com.meldavan.scm.retail.base.kp.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.sales.domain.RetailSalesOrder;

public class RetailSalesOrderForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public RetailSalesOrderForm(RetailSalesOrder retailSalesOrder, String modelid) {
		super(retailSalesOrder,modelid);
		 setId(modelid);
	}

	public String[] getFormSeparators() {
		final String[] seps = new String[] { "baseinfo","otherinfo"};
		return seps;
	}
	
	
}

/*
 * Property form that edits one RetailSalesOrder under a model id, which is also used as its
 * component id, and splits its fields into two sections named baseinfo and otherinfo.
 */
package com.meldavan.scm.retail.base.sales.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.sales.domain.RetailSalesOrder;

public class RetailSalesOrderForm extends EOTForm {

	private static final long serialVersionUID = 1L;
	
	public RetailSalesOrderForm(RetailSalesOrder domain, String modelid) {
		super(domain,modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {
		 return new String[] {
		 "baseinfo",
		 "otherinfo"
		 };
	}

}

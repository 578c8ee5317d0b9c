/*
 * Query form bound to a query entity and a model id, which is also used as the form id; it returns
 * an empty separator array, so it declares no sections.
 */
package com.meldavan.scm.retail.base.sales.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class RetailSalesOrderQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;
	
	public RetailSalesOrderQueryForm(EOTEntity domain,String modelid) {
		super(domain,modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {
		 return new String[] {
		 };
	}
}

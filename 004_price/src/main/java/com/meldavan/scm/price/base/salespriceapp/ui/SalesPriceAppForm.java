/*
 * Property form that edits a SalesPriceApp, using the model id as both form model id and component
 * id, and laid out in two sections, baseinfo and otherinfo.
 */
package com.meldavan.scm.price.base.salespriceapp.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.price.base.salespriceapp.domain.SalesPriceApp;

public class SalesPriceAppForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	
	public SalesPriceAppForm(SalesPriceApp salesPriceApp, String modelid) {
		super(salesPriceApp,modelid);
		setId(modelid);		
	}
	
	public String[] getFormSeparators() {
		return new String[] {"baseinfo","otherinfo"};
	}

}

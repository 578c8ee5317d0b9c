/*
 * Edit form for a price alteration header. It binds the given entity under the model id and splits
 * its fields into two sections.
 */
package com.meldavan.scm.retail.price.retailpricealter.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.price.retailpricealter.domain.RetailPriceAlter;

public class RetailPriceAlterForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public RetailPriceAlterForm(RetailPriceAlter retailPriceAlter, String modelid)
	{
		super(retailPriceAlter, modelid);
	    this.setId(modelid);
	}

	public String[] getFormSeparators()
	{
		return new String[] {"baseinfo","otherinfo"};
	}
}

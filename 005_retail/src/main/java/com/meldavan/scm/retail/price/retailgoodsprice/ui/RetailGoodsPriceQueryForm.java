/*
 * Query form for retail goods prices that uses the model id as its component id. It returns no
 * separators, so its fields form one section.
 */
package com.meldavan.scm.retail.price.retailgoodsprice.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class RetailGoodsPriceQueryForm extends EOTQueryForm{

	private static final long serialVersionUID = 1L;

	public RetailGoodsPriceQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {
		String[] separators = { };
		return separators;
	}

}

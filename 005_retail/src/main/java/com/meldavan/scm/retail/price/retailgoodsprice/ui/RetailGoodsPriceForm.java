/*
 * Detail form bound to a RetailGoodsPrice instance. The model id also serves as the component id,
 * and the layout is split into two named sections.
 */
package com.meldavan.scm.retail.price.retailgoodsprice.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.price.retailgoodsprice.domain.RetailGoodsPrice;

public class RetailGoodsPriceForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public RetailGoodsPriceForm(RetailGoodsPrice retailGoodsPrice,
			String modelid) {
		super(retailGoodsPrice, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		String[] separators = { "baseinfo" , "otherinfo" };
		return separators;
	}

}

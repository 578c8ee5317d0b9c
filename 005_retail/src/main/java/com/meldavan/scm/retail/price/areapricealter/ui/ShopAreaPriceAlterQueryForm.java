/*
 * Query form for price-change headers whose id is the model id and which declares no section
 * separators.
 */
package com.meldavan.scm.retail.price.areapricealter.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class ShopAreaPriceAlterQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public ShopAreaPriceAlterQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);

	}

		
	public String[] getFormSeparators() {
		return new String[] {};
	}
}

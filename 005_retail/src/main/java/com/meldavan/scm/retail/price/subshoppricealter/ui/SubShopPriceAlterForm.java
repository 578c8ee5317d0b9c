/*
 * Edit form for a price alteration header that binds the given entity to the model id and groups
 * its fields under "baseinfo" and "otherinfo".
 */
package com.meldavan.scm.retail.price.subshoppricealter.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.price.subshoppricealter.domain.SubShopPriceAlter;

public class SubShopPriceAlterForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SubShopPriceAlterForm(SubShopPriceAlter subShopPriceAlter, String modelid) {
		super(subShopPriceAlter,modelid);
		setId(modelid);
	}

	/**
	 * @desc 属性分组
	 */
	@Override
	public String[] getFormSeparators() {
		// The group keys must match the field grouping used for the header model.
		return new String[] { "baseinfo", "otherinfo" };
	}
}

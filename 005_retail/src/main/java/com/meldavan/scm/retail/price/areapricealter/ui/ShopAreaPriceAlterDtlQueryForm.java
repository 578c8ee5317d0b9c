/*
 * Query form for detail lines that takes its id from the model id and declares no section
 * separators.
 */
package com.meldavan.scm.retail.price.areapricealter.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class ShopAreaPriceAlterDtlQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public ShopAreaPriceAlterDtlQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);

	}

		
	public String[] getFormSeparators() {
		return new String[] {};
	}

	
}

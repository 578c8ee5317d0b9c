/*
 * Query form for sales price adjustments that keeps the model id as its id and returns no
 * separator groups, so fields appear ungrouped.
 */
package com.meldavan.scm.price.base.salespriceadj.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SalesPriceAdjQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;
	public SalesPriceAdjQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[]{};
	}

}

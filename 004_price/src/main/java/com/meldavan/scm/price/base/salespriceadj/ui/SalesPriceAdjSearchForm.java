/*
 * Search form for sales price adjustments. The model id is used only as the form id and is not
 * passed to super, and with no separator groups the fields appear ungrouped.
 */
package com.meldavan.scm.price.base.salespriceadj.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.price.base.salespriceadj.domain.SalesPriceAdj;

public class SalesPriceAdjSearchForm extends EOTSearchForm {

	/** The serialVersionUID */
	private static final long serialVersionUID = 1L;
	public SalesPriceAdjSearchForm(SalesPriceAdj salesPriceAdj, String modelid) {
		super(salesPriceAdj);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[]{};
	}
}

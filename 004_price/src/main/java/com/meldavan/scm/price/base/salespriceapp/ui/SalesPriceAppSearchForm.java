/*
 * Search form for sales price adjustments. Unlike the property and query forms, it passes the
 * model id only to setId, not to the superclass, and it declares no sections.
 */
package com.meldavan.scm.price.base.salespriceapp.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.price.base.salespriceapp.domain.SalesPriceApp;

public class SalesPriceAppSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;
	
    /**
     * 查询表单
	 * @param salesPriceApp
	 * @param modelid
	 */
	public SalesPriceAppSearchForm(SalesPriceApp salesPriceApp, String modelid) {
		super(salesPriceApp);
		setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[] {};
	}
}

/*
 * Query form for sales price adjustments, built over the given entity under the model id, which
 * also becomes its component id; it declares no sections.
 */
package com.meldavan.scm.price.base.salespriceapp.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SalesPriceAppQueryForm extends EOTQueryForm{
	 private static final long serialVersionUID = 1L;
	 public SalesPriceAppQueryForm(EOTEntity queryList, String modelid) {
		super(queryList,modelid);
		setId(modelid);		
	 }			
		

	public String[] getFormSeparators() {
		return new String[]{};
	}
}

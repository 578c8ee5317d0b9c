/*
 * Query-condition form for price alteration headers. It binds the given query entity under the
 * model id and declares no section separators.
 */
package com.meldavan.scm.retail.price.retailpricealter.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

//条件录入页面
public class RetailPriceAlterQueryForm extends EOTQueryForm{
	private static final long serialVersionUID = 1L;

	public RetailPriceAlterQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[]{};
	}

}

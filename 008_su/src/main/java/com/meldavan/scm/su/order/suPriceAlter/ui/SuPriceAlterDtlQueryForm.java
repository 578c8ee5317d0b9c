/*
 * A query form for price-alteration detail lines that wraps the given query entity under the model
 * id and shows no section separators.
 */
package com.meldavan.scm.su.order.suPriceAlter.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SuPriceAlterDtlQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

   public SuPriceAlterDtlQueryForm(EOTEntity queryList,String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[0];
	}

}

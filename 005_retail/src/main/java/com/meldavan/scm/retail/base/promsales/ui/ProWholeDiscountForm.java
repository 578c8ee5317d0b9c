/*
 * Property form for one ProWholeDiscount record: it passes the entity and model id to EOTForm,
 * uses the model id as the form id, and splits fields under two separators.
 */
package com.meldavan.scm.retail.base.promsales.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.promsales.domain.ProWholeDiscount;

public class ProWholeDiscountForm extends EOTForm{
	
	private static final long serialVersionUID = 1L;
	public ProWholeDiscountForm(ProWholeDiscount proWholeDiscount, String modelid) {
		super(proWholeDiscount, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {"baseinfo", "otherinfo"};
	}
}

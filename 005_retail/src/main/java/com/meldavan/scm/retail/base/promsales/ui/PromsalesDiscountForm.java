/*
 * Editing form for one PromsalesDiscount row; the model id also becomes the form's id, and fields
 * are grouped under the baseinfo and otherinfo separators.
 */
package com.meldavan.scm.retail.base.promsales.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesDiscount;

public class PromsalesDiscountForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public PromsalesDiscountForm(PromsalesDiscount promsalesDiscount,  String modelid) {
		super(promsalesDiscount,  modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
}

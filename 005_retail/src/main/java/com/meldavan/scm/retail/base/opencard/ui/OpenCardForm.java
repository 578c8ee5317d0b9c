/*
 * Detail form for a single stored-value card, laid out in two sections named "baseinfo" and
 * "otherinfo".
 */
package com.meldavan.scm.retail.base.opencard.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.opencard.domain.OpenCard;

public class OpenCardForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public OpenCardForm(OpenCard openCard, String modelid) {
		super(openCard, modelid);
		this.setId(modelid);
		
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo","otherinfo" };
	}
	
}

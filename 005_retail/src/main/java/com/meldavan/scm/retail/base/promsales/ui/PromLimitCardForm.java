/*
 * Property form for one PromLimitCard record: it hands the entity and model id to EOTForm, uses
 * the model id as the form id, and defines two field separators.
 */
package com.meldavan.scm.retail.base.promsales.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.promsales.domain.PromLimitCard;

public class PromLimitCardForm extends EOTForm{
	
	private static final long serialVersionUID = 1L;
	
	public PromLimitCardForm(PromLimitCard promLimitCard, String modelid) {
		super(promLimitCard, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {"baseinfo", "otherinfo"};
	}
}

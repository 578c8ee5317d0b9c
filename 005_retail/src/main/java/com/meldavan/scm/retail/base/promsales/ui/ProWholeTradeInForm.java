/*
 * Property form for one ProWholeTradeIn record: it gives the entity and model id to EOTForm, sets
 * the form id to the model id, and uses two field separators.
 */
package com.meldavan.scm.retail.base.promsales.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.promsales.domain.ProWholeTradeIn;

public class ProWholeTradeInForm extends EOTForm{
	
	private static final long serialVersionUID = 1L;
	public ProWholeTradeInForm(ProWholeTradeIn proWholeTradeIn, String modelid) {
		super(proWholeTradeIn, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {"baseinfo", "otherinfo"};
	}
}

/*
 * Edit form for one trade-in detail row of a promotion, used as the trade-in table's property
 * form; the model id is its form id, and fields fall under baseinfo and otherinfo.
 */
package com.meldavan.scm.retail.base.promsales.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesTradeIn;

public class PromsalesTradeInForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public PromsalesTradeInForm(PromsalesTradeIn promsalesTradeIn,String modelid) {
		super(promsalesTradeIn,modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { 
				"baseinfo","otherinfo"
		};
	}
}

/*
 * Edit form for a single authorised-customer record, built around an EtCustom with the given form
 * id.
 */
package com.meldavan.scm.gsp.entrust.custom.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.entrust.custom.domain.EtCustom;

public class EtCustomForm  extends EOTForm{
	private static final long serialVersionUID = 1L;

	public EtCustomForm(EtCustom etCustom, String id) {
		super(etCustom, id);
		setId(id);
		
	}
	
	
	/**
	 * Splits the form into two named sections, in this order.
	 */
	public String[] getFormSeparators() {
		final String[] formSeparators = new String[2];
		formSeparators[0] = "baseinfo";
		formSeparators[1] = "otherinfo";
		return formSeparators;
	}
}

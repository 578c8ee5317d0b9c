/*
 * Query form for send-email records, built on the given entity with the web app name as its id.
 */
package com.meldavan.scm.pub.base.sendemail.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SendEmailQueryForm extends EOTQueryForm{

	private static final long serialVersionUID = 1L;
	public SendEmailQueryForm(EOTEntity formobj, String webapp) {
		super(formobj,webapp);
		this.setId(webapp);
	}
	
	/**
	 * An empty array means this query form has no section breaks.
	 */
	public String[] getFormSeparators(){
		String[] separator = new String[]{};
		return separator;
	}
}

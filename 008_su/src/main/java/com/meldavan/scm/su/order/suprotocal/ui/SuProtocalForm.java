/*
 * Property editor form for a protocol header, keyed by the model id it is given and laid out in
 * baseinfo and otherinfo sections.
 */
package com.meldavan.scm.su.order.suprotocal.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.order.suprotocal.domain.SuProtocal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuProtocalForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SuProtocalForm(SuProtocal suProtocal, String modelid) {
		super(suProtocal, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	@Override
	public boolean getInitFlag() {
		return false;
	}

	private Logger logger = LoggerFactory.getLogger(SuProtocalForm.class);

	
}

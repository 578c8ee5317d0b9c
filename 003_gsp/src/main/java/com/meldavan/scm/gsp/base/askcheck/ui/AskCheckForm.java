/*
 * Detail edit form for one AskCheck record. It passes the model id both to the base form and to
 * setId, and splits its fields into two sections, baseinfo and otherinfo.
 */
package com.meldavan.scm.gsp.base.askcheck.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.askcheck.domain.AskCheck;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AskCheckForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public AskCheckForm(AskCheck askCheck, String modelid) {
		super(askCheck, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	private Logger logger = LoggerFactory.getLogger(AskCheckForm.class);
}

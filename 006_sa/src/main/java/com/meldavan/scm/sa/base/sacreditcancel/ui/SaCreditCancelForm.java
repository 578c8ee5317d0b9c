/*
 * Edit form for a credit-cancel header, laid out in baseinfo and otherinfo sections. The model id
 * becomes the form's id, and getInitFlag always returns false.
 */
package com.meldavan.scm.sa.base.sacreditcancel.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.sacreditcancel.domain.SaCreditCancel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaCreditCancelForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SaCreditCancelForm(SaCreditCancel saCreditCancel, String modelid) {
		super(saCreditCancel, modelid);

		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	@Override
	public boolean getInitFlag() {

		return false;
	}

	private Logger logger = LoggerFactory
			.getLogger(SaCreditCancelForm.class);
}

/*
 * Search form backed by a SaCreditCancel. The model id is not passed to the parent constructor; it
 * is only set as the form's id. getFormSeparators returns an empty array.
 */
package com.meldavan.scm.sa.base.sacreditcancel.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.sa.base.sacreditcancel.domain.SaCreditCancel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaCreditCancelSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public SaCreditCancelSearchForm(SaCreditCancel saCreditCancel,
			String modelid) {
		super(saCreditCancel);
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {

		return new String[] {};
	}

	private Logger logger = LoggerFactory
			.getLogger(SaCreditCancelSearchForm.class);
}

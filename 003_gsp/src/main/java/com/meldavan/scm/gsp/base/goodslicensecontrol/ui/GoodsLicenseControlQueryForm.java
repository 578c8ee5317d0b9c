/*
 * Query form for license control headers. It shows no separator sections and uses the model id
 * both for the base form and as the form id.
 */
package com.meldavan.scm.gsp.base.goodslicensecontrol.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsLicenseControlQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public GoodsLicenseControlQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	/**
	 * The empty array means the fields are laid out without any section breaks.
	 */
	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory
			.getLogger(GoodsLicenseControlQueryForm.class);

}

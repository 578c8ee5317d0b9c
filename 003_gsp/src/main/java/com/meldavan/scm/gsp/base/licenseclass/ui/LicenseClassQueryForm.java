/*
 * Query form for license class lists, whose constructor reuses the model id as the form id.
 */
package com.meldavan.scm.gsp.base.licenseclass.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LicenseClassQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public LicenseClassQueryForm(EOTEntity queryList,
			String modelId) {
		super(queryList, modelId);
		setId(modelId);
	}


	/**
	 * An empty array means no separator groups are used on this form.
	 */
	public String[] getFormSeparators() {
		return  new String[] { };
	}

	private Logger logger = LoggerFactory.getLogger(LicenseClassQueryForm.class);
}

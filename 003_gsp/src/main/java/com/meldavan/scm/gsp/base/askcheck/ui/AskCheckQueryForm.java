/*
 * Query form over any EOTEntity, which AskCheckView builds with an AskCheckQuery. The form id
 * doubles as the component id, and the form declares no section separators.
 */
package com.meldavan.scm.gsp.base.askcheck.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AskCheckQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public AskCheckQueryForm(EOTEntity formObject, String formId) {
		super(formObject, formId);
		setId(formId);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(AskCheckQueryForm.class);
}

/*
 * Search form for AskCheck. Unlike AskCheckForm, the model id goes only to setId, while the base
 * constructor receives just the entity, and no section separators are declared.
 */
package com.meldavan.scm.gsp.base.askcheck.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.askcheck.domain.AskCheck;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AskCheckSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public AskCheckSearchForm(AskCheck askCheck, String modelid) {
		super(askCheck);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(AskCheckSearchForm.class);
}

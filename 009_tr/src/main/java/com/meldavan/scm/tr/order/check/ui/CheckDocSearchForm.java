/*
 * A search form for CheckDoc that uses the model id only as its component id, with no form
 * separators.
 */
package com.meldavan.scm.tr.order.check.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.tr.order.check.domain.CheckDoc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CheckDocSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public CheckDocSearchForm(CheckDoc checkDoc, String modelid) {
		super(checkDoc);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[0];
	}

	private Logger logger = LoggerFactory
			.getLogger(CheckDocSearchForm.class);
}

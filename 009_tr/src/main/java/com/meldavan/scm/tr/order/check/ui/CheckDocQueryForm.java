/*
 * A query form for the checkDoc model, built on the given entity and model id, with no form
 * separators.
 */
package com.meldavan.scm.tr.order.check.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CheckDocQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public CheckDocQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[0];
	}

	private Logger logger = LoggerFactory
			.getLogger(CheckDocQueryForm.class);
}

/*
 * Edit form for a single SkToSt record; the constructor binds the record under the model id and
 * reuses that id as the form's component id.
 */
package com.meldavan.scm.pub.base.stockaccount.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.stockaccount.domain.SkToSt;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SkToStForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	private Logger logger = LoggerFactory.getLogger(SkToStForm.class);

	public SkToStForm(SkToSt data, String modelid) {
		super(data, modelid);
		setId(modelid);
	}

	/**
	 * Fields are split into the baseinfo and otherinfo sections.
	 */
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
}

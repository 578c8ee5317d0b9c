/*
 * Search form for counters. The model id is used only as the component id, because the superclass
 * receives just the entity, and no section separators are declared.
 */
package com.meldavan.scm.retail.base.retcounter.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.retail.base.retcounter.domain.RetCounter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RetCounterSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public RetCounterSearchForm(RetCounter retCounter, String modelid) {
		super(retCounter);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { };
	}

	private Logger logger = LoggerFactory.getLogger(RetCounterSearchForm.class);

}

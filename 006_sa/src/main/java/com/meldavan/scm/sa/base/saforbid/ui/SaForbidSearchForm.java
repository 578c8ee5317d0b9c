/*
 * Search form for the SaForbid model: unlike the other forms, only the search entity goes to the
 * base constructor, the model id is applied afterwards solely as the form id, and no section
 * separators are declared.
 */
package com.meldavan.scm.sa.base.saforbid.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.sa.base.saforbid.domain.SaForbid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("all")
public class SaForbidSearchForm extends EOTSearchForm{

	/**
	 * the serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	public SaForbidSearchForm(SaForbid saForbid, String modelid) {
		super(saForbid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		String[] seperator = {};
		return seperator;
	}

    private Logger logger = LoggerFactory.getLogger(SaForbidSearchForm.class);
}

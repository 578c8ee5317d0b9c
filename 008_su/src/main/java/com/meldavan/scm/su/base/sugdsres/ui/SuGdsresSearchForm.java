/*
 * Search form for SuGdsres. Unlike the query and property forms, it passes only the entity to its
 * base constructor and uses the model id only as its form id. It declares no section separators.
 */
package com.meldavan.scm.su.base.sugdsres.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.su.base.sugdsres.domain.SuGdsres;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * auto generate searchForm
 */
public class SuGdsresSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public SuGdsresSearchForm(SuGdsres suGdsres, String modelid) {
		// The model id is not passed to the base class here; only the setId call below uses it.
		super(suGdsres);
		this.setId(modelid);
	}

	/**
	 * @return the formSeparators
	 */
	public String[] getFormSeparators() {
		// this may be set any String,if there is not any seperators
		return new String[] {};

	}

	private Logger logger = LoggerFactory.getLogger(SuGdsresSearchForm.class);

}

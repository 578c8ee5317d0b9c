/*
 * Query form for SuGdsres built from a query entity and a model id. It reuses the model id as its
 * form id and declares no section separators.
 */
package com.meldavan.scm.su.base.sugdsres.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * auto generate queryForm
 */
public class SuGdsresQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public SuGdsresQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		// The form id is assigned after the super call, to the same string that was passed as the
		// model id.
		this.setId(modelid);
	}

	/**
	 * @return the formSeparators
	 */
	public String[] getFormSeparators() {
		// this may be set any String,if there is not any seperators
		return new String[] {};

	}

	private Logger logger = LoggerFactory.getLogger(SuGdsresQueryForm.class);

}

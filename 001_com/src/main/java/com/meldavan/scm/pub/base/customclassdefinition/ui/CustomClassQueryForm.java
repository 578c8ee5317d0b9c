/*
 * Query form for custom classes that hands its entity and model id to EOTQueryForm and reuses the
 * model id as the form id.
 */
package com.meldavan.scm.pub.base.customclassdefinition.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomClassQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public CustomClassQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	/**
	 * An empty array, so the form has no separators.
	 */
	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(CustomClassQueryForm.class);
}

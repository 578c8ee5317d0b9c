/*
 * Search form for customer groups, bound to the given CustomSet entity, with its fields laid out
 * without section separators.
 */
package com.meldavan.scm.pub.base.customset.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.customset.domain.CustomSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *         <p>
 *         客户组 form
 *         </p>
 */
public class CustomSetSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public CustomSetSearchForm(CustomSet customSet, String modelid) {
		// The base constructor takes only the entity, so the model id is applied afterwards, only
		// as the form id.
		super(customSet);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

	/** logger */
	private Logger logger = LoggerFactory.getLogger(CustomSetSearchForm.class);
}

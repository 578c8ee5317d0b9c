/*
 * Query form for payment headers, built from the given entity and form id, with no separator
 * groups.
 */
package com.meldavan.scm.su.base.supropay.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuProPayQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	public SuProPayQueryForm(EOTEntity queryList, String formId) {
		super(queryList, formId);
		setId(formId);
	}

	public String[] getFormSeparators() {
		// An empty array puts every field in one ungrouped block.
		return new String[] {};
	}
	
    private Logger logger = LoggerFactory
		.getLogger(SuProPayQueryForm.class);

}

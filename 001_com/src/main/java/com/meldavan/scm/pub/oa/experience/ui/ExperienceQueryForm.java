/*
 * Query form for experience records, built on the given query entity, using the model id as its
 * form id and having no section separators.
 */
package com.meldavan.scm.pub.oa.experience.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class ExperienceQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public ExperienceQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
}

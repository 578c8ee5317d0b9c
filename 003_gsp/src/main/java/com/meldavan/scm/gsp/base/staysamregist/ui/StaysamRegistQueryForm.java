/*
 * Query form for the staysamRegist module that wraps any EOTEntity under a model id, uses that id
 * as its own, and declares no separators.
 */
package com.meldavan.scm.gsp.base.staysamregist.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * StaysamRegistQueryForm
 */
public class StaysamRegistQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public StaysamRegistQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		// The form id is the model id, matching the other staysamRegist forms.
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		// An empty array, so no separator keys are declared.
		return new String[] {};
	}

	/**
	 * 日志
	 */
	private Logger logger = LoggerFactory.getLogger(StaysamRegistQueryForm.class);

}

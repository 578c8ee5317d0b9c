/*
 * Query form for the pay-correction model; it wraps the given query entity under the model id,
 * reuses that id as its component id, and declares no field sections.
 */
package com.meldavan.scm.su.base.supropaycorrect.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuProPaycorrectQueryForm extends EOTQueryForm {
	
	private static final long serialVersionUID = 1L;

	public SuProPaycorrectQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
	
	private Logger logger = LoggerFactory.getLogger(SuProPaycorrectQueryForm.class);


}

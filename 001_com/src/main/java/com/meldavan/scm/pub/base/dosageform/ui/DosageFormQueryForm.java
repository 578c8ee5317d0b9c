/*
 * Query form for dosage-form searches, built on the given query entity, with the model id also
 * used as its form id; it returns an empty separator array.
 */
package com.meldavan.scm.pub.base.dosageform.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DosageFormQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public DosageFormQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}
	
	private Logger logger = LoggerFactory.getLogger(DosageFormQueryForm.class);
}

/*
 * Query form for a prescription model: it wraps a query entity in the platform's EOTQueryForm,
 * uses the model id as its component id and declares no form sections.
 */
package com.meldavan.scm.retail.base.prescription.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PrescriptionQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public PrescriptionQueryForm(EOTEntity queryList, String modelId) {
		super(queryList, modelId);
		setId(modelId);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[0];
	}

	@Override
	public boolean getInitFlag() {
		return false;
	}

	private Logger logger = LoggerFactory.getLogger(PrescriptionQueryForm.class);

}

/*
 * Query form for StoreOfDoctor searches that uses the given model id as its form id and shows no
 * section separators.
 */
package com.meldavan.scm.retail.base.doctor.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StoreOfDoctorQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	public StoreOfDoctorQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { };
	}

	private Logger logger = LoggerFactory.getLogger(StoreOfDoctorQueryForm.class);
}

/*
 * Query form for searching doctor records, built on a query entity and a model id that also
 * becomes the form id.
 */
package com.meldavan.scm.retail.base.doctor.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DoctorQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	public DoctorQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	/**
	 * The empty array leaves the query form with no section separators.
	 */
	public String[] getFormSeparators() {
		return new String[] { };
	}

	public boolean getInitFlag() {
		return false;
	}
	
	private Logger logger = LoggerFactory.getLogger(DoctorQueryForm.class);
}

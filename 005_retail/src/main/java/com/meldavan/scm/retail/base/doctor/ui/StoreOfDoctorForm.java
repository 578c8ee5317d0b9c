/*
 * Edit form for one StoreOfDoctor row, used by the doctor table's child table. Its fields are
 * split into a base-info section and an other-info section.
 */
package com.meldavan.scm.retail.base.doctor.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.doctor.domain.StoreOfDoctor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StoreOfDoctorForm extends EOTForm {

	private static final long serialVersionUID = 1L;
	/**
	 * The model id serves both as the base form's model and as this form's id.
	 */
	public StoreOfDoctorForm(StoreOfDoctor storeOfPharmacist, String modelid) {
		super(storeOfPharmacist, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo","otherinfo" };
	}

	public boolean getInitFlag() {
		return false;
	}

	private Logger logger = LoggerFactory.getLogger(StoreOfDoctorForm.class);
}

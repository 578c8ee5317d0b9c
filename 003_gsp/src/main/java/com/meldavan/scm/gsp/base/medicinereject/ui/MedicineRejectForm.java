/*
 * Edit form for one MedicineReject record, bound to the given entity under the model id, which it
 * also uses as its component id.
 */
package com.meldavan.scm.gsp.base.medicinereject.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.medicinereject.domain.MedicineReject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MedicineRejectForm extends EOTForm{

	private static final long serialVersionUID = 1L;
	
	public MedicineRejectForm(MedicineReject medicineReject, String modelid) {
		super(medicineReject, modelid);
		setId(modelid);
	}

	/**
	 * Splits the form into two sections, baseinfo and then otherinfo, in that order.
	 */
	@Override
	public String[] getFormSeparators() {
		return new String[]{"baseinfo", "otherinfo"};
	}
	 private Logger logger = LoggerFactory.getLogger(MedicineRejectForm.class);
}

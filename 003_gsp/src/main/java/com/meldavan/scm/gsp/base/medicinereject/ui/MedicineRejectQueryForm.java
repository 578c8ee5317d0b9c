/*
 * Query form for the medicine reject view, built on any EOTEntity and a model id; the model id
 * also becomes its component id.
 */
package com.meldavan.scm.gsp.base.medicinereject.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MedicineRejectQueryForm extends EOTQueryForm{

	private static final long serialVersionUID = 1L;

	public MedicineRejectQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	/**
	 * Returns an empty array, so this form defines no section separators.
	 */
	@Override
	public String[] getFormSeparators() {
		return new String[]{};
	}
	 private Logger logger = LoggerFactory.getLogger(MedicineRejectQueryForm.class);
}

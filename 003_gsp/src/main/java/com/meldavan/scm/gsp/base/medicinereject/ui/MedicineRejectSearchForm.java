/*
 * Search form for medicine reject records. The superclass constructor takes only the entity, so
 * the model id reaches this form solely as its component id through setId.
 */
package com.meldavan.scm.gsp.base.medicinereject.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.medicinereject.domain.MedicineReject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MedicineRejectSearchForm extends EOTSearchForm{

	private static final long serialVersionUID = 1L;
	
	public MedicineRejectSearchForm(MedicineReject medicineReject, String modelid) {
		super(medicineReject);
		setId(modelid);
	}

	/**
	 * An empty array means no section separators.
	 */
	@Override
	public String[] getFormSeparators() {
		return new String[]{};
	}
	 private Logger logger = LoggerFactory.getLogger(MedicineRejectSearchForm.class);
}

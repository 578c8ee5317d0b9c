/*
 * Search form over a MedicinePress with an empty separator list; unlike the other forms, modelid
 * is not passed to the superclass and only sets the form id.
 */
package com.meldavan.scm.gsp.base.medicinepress.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.medicinepress.domain.MedicinePress;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *  近效期催销表查询
 */
public class MedicinePressSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public MedicinePressSearchForm(MedicinePress medicinePress,String modelid) {
		super(medicinePress);
		this.setId(modelid);
	}
	
	@Override
	public String[] getFormSeparators() {

		String[] objs = {};

		return objs;
	}
	
	private Logger logger = LoggerFactory.getLogger(MedicinePressSearchForm.class);
	
}

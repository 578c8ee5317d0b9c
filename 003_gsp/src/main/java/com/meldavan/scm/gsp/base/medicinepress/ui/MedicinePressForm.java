/*
 * Property form for a near-expiry push header, bound to the given MedicinePress under modelid,
 * which also becomes the form id, and laid out in baseinfo and otherinfo sections.
 */
package com.meldavan.scm.gsp.base.medicinepress.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.medicinepress.domain.MedicinePress;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *  近效期催销表
 */
public class MedicinePressForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public MedicinePressForm(MedicinePress medicinePress,String modelid) {
		super(medicinePress,modelid);
		this.setId(modelid);
	}
	
	@Override
	public String[] getFormSeparators() {

		String[] objs = { "baseinfo", "otherinfo" };

		return objs;
	}
	
	private Logger logger = LoggerFactory.getLogger(MedicinePressForm.class);
	
}

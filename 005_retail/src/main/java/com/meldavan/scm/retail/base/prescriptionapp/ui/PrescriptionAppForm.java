/*
 * Property form for one Prescription. It binds the record under the given model id and splits the
 * fields into two sections. Each field change is printed to standard output and then handled by
 * the base form.
 */
package com.meldavan.scm.retail.base.prescriptionapp.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.prescription.domain.Prescription;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PrescriptionAppForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	/**
	 * 构造函数
	 * 
	 */
	public PrescriptionAppForm(Prescription prescriptionApp, String modelid) {
		super(prescriptionApp, modelid);
		// The model id is also used as the component id, so the table form's "prescriptionApp" id
		// names this form.
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}


	public boolean getInitFlag() {
	   return false;
	}

	@Override
	public void onValueChanged(final String propertyName, Object value, Object oldvalue) {
		System.out.println(propertyName +":"+ value);
		super.onValueChanged(propertyName, value, oldvalue);
	}

	private Logger logger = LoggerFactory.getLogger(PrescriptionAppForm.class);
}

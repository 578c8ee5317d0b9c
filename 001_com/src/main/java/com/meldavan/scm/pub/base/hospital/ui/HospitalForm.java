/*
 * Edit form for one Hospital, split by the separators baseinfo and otherinfo. Changing the
 * hospital name fills hospitalopcode from it through setFirstCodeToColumn before the base class
 * handles the change.
 */
package com.meldavan.scm.pub.base.hospital.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.hospital.domain.Hospital;

public class HospitalForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public HospitalForm(Hospital entity, String modelid) {
		super(entity, modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	@Override
	public boolean getInitFlag() {
		return false;
	}

	@Override
	public void onValueChanged(String propertyName, Object value,
			Object oldValue) {
		if (propertyName.equals("hospitalname")) {
			this.setFirstCodeToColumn(value, "hospitalopcode");
		}
		// Base handling runs for every property, including hospitalname after its code has been
		// filled.
		super.onValueChanged(propertyName, value, oldValue);
	}
}

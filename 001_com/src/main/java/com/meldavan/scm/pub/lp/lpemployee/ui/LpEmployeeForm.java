/*
 * Detail form for editing one LpEmployee, split into "baseinfo" and "otherinfo" sections. When
 * employeename changes, it fills employeeopcode from the new value through setFirstCodeToColumn
 * and then lets the base class handle the change.
 */
package com.meldavan.scm.pub.lp.lpemployee.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.lp.lpemployee.domain.LpEmployee;

public class LpEmployeeForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	public LpEmployeeForm(LpEmployee lpEmployee, String modelid) {
		super(lpEmployee, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{
				"baseinfo",
				"otherinfo"};
	}

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		if(propertyName.equals("employeename")) {
			setFirstCodeToColumn(value, "employeeopcode");
		}
		super.onValueChanged(propertyName, value, oldValue);
	}
}

/*
 * Edit form for one MemberDays entity, split into the baseinfo and otherinfo sections, with the
 * modelid used as both model key and component id.
 */
package com.meldavan.scm.retail.base.memberdays.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.memberdays.domain.MemberDays;

public class MemberDaysForm extends EOTForm {

	private static final long serialVersionUID = 1L;
	
	public MemberDaysForm(MemberDays memberDays, String modelid) {
		super(memberDays, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		String[] separators = new String[]{"baseinfo","otherinfo"};
		return separators;
	}
	
	public boolean getInitFlag() {
		return false;
	}
	
	@Override
	public void onValueChanged(String propertyName, Object newValue, Object oldValue) {

		// A change to insiday_name first fills insiday_opcode through setFirstCodeToColumn, then
		// the base class handles the change, so both fields update together.
		if (propertyName.equals("insiday_name")) {
			setFirstCodeToColumn(newValue, "insiday_opcode");
		}
		
		super.onValueChanged(propertyName, newValue, oldValue);
	}
}

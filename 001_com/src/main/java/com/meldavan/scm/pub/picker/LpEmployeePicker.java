/*
 * Configures a Picker over LpEmployee records, used both as the new entity and as entityClass.
 * createBuilder and showColumns name the same three properties, employeeid, employeename and
 * employeeopcode, in the same order, so the form fields and the result grid line up one to one.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.pub.lp.lpemployee.domain.LpEmployee;

public class LpEmployeePicker  extends Picker{

	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("employeeid");
		builder.add("employeename");
		builder.add("employeeopcode");
		return builder;
	}
	
	@Override
	public EOTEntity createNewEOTEntity() {
		return new LpEmployee();
	}

	
	@Override
	public String[] showColumns() {
		return new String[]{"employeeid","employeename","employeeopcode"};
	}

	@Override
	public String title() {
		return "选择两票业务员";
	}
 
	@Override
	public Class entityClass() {
		return LpEmployee.class;
	}

}

/*
 * Picks YmEmployee salesmen, searching with a new YmEmployee and listing YmEmployee rows. The form
 * holds opcode, id and name, and the grid shows id, name and contact details. No conditions or
 * auto flags are changed from the Picker defaults.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.pub.ym.ymemployee.domain.YmEmployee;

/**
 * 选择疫苗业务员
 */
public class YmEmployeePicker extends Picker {
	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("empopcode");
		builder.add("employeeid");
		builder.add("employeename");
		return builder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new YmEmployee();
	}
	@Override
	public String[] showColumns() {
		// empopcode can be entered in the form but is not among the grid columns.
		return new String[]{"employeeid", "employeename", "phone", "address", "contacts", "memo"};
	}

	@Override
	public String title() {
		return "选择疫苗业务员";
	}

	@Override
	public Class entityClass() {
		return YmEmployee.class;
	}
}

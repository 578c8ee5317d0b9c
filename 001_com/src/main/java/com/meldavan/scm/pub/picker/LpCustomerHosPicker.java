/*
 * Configures a Picker over LpHos records, which serves as both the new entity and entityClass.
 * createBuilder offers hosopcode, hosid and hosname, and showColumns shows those three in a
 * different order together with customid and employeeid. autoReturn and autoSelect are left to the
 * Picker defaults.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.pub.lp.lphos.domain.LpHos;

public class LpCustomerHosPicker extends Picker{

	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("hosopcode");
		builder.add("hosid");
		builder.add("hosname");
		return builder;
	}
	
	@Override
	public EOTEntity createNewEOTEntity() {
		return new LpHos();
	}

	
	@Override
	public String[] showColumns() {
		return new String[]{"hosid","customid","hosname","hosopcode","employeeid"};
	}

	@Override
	public String title() {
		return "选择两票客户终端医院";
	}
 
	@Override
	public Class entityClass() {
		return LpHos.class;
	}

}

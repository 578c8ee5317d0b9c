/*
 * Configures a Picker over LpCustomer records, used both as the new entity and as entityClass.
 * createBuilder offers customid, customname and customopcode, and showColumns shows the same
 * three, reordered, plus credate. Nothing else is overridden, so query and selection behaviour
 * come from Picker.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.pub.lp.lpcustomer.domain.LpCustomer;

public class LpCustomerPicker  extends Picker{

	private static final long serialVersionUID = 1L;
	

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("customid");
		builder.add("customname");
		builder.add("customopcode");
		return builder;
	}
	
	@Override
	public EOTEntity createNewEOTEntity() {
		return new LpCustomer();
	}

	
	@Override
	public String[] showColumns() {
		return new String[]{"customid","customopcode","customname","credate"};
	}

	@Override
	public String title() {
		return "选择两票客户";
	}
 
	@Override
	public Class entityClass() {
		return LpCustomer.class;
	}

}

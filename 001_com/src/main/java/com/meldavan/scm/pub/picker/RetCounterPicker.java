/*
 * Sets up a picker over RetCounter that searches and shows counter id, name and opcode, with a
 * fixed title and auto-return and auto-select turned on.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.retail.base.retcounter.domain.RetCounter;

public class RetCounterPicker extends Picker  {
	private static final long serialVersionUID = 1L;
	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
		// The search fields are added in the same order that showColumns lists them.
		formBuilder.add("counterid");
		formBuilder.add("countername");
		formBuilder.add("counteropcode");
		return formBuilder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		// Unlike several pickers here, the criteria object is the same RetCounter type that
		// entityClass returns.
		return new RetCounter();
	}

	@Override
	public String title() {
		return "选择柜组";
	}

	@Override
	public Class entityClass() {
		return RetCounter.class;
	}

	@Override
	public boolean autoReturn() {
		return true;
	}
	
	@Override
	public boolean autoSelect() {
		return true;
	}

	@Override
	public String[] showColumns() {
		return new String[]{"counterid","countername","counteropcode"};
	}
}

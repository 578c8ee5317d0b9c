/*
 * Sets up a picker over RetailArea that uses a RetailAreaSearch as the criteria entity, searches
 * and shows area id, name and opcode, and turns on auto-return and auto-select.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.retail.base.retailarea.domain.RetailArea;
import com.meldavan.scm.retail.base.retailarea.domain.RetailAreaSearch;

public class RetailAreaPicker extends Picker  {
	private static final long serialVersionUID = 1L;
	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
		// These search fields match showColumns one for one and in the same order.
		formBuilder.add("areadocid");
		formBuilder.add("areaname");
		formBuilder.add("areaopcode");
		return formBuilder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		// The criteria object is RetailAreaSearch, while entityClass returns RetailArea.
		return new RetailAreaSearch();
	}

	@Override
	public String title() {
		return "选择零售区域";
	}

	@Override
	public Class entityClass() {
		return RetailArea.class;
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
		return new String[]{"areadocid","areaname","areaopcode"};
	}
}

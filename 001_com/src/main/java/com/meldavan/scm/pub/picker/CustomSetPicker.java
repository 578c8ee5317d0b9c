/*
 * Picker for customer sets whose search form edits setid, setname and setopcode on a
 * CustomSetSearch, while the grid lists CustomSet rows by name, opcode and id. Both autoReturn and
 * autoSelect are switched on.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.pub.base.customset.domain.CustomSet;
import com.meldavan.scm.pub.base.customset.domain.CustomSetSearch;

public class CustomSetPicker extends Picker {

	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
		formBuilder.add("setid");
		formBuilder.add("setname");
		formBuilder.add("setopcode");
		return formBuilder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new CustomSetSearch();
	}

	@Override
	public String title() {
		return "选择客户集合";
	}

	@Override
	public Class entityClass() {
		return CustomSet.class;
	}

	@Override
	public boolean autoReturn() {
		return true;
	}
	
	/**
	 * Still overrides Picker's autoSelect without the annotation, as the annotated version in
	 * CustomeSetPicker shows.
	 */
	public boolean autoSelect() {
		return true;
	}

	@Override
	public String[] showColumns() {
		return new String[] { 
				"setname",
				"setopcode",
				"setid" };
	}
}

/*
 * Picker over CustomSet that, unlike CustomSetPicker, binds its form directly to a CustomSet
 * instance, shows usestatus next to id, name and opcode, and leaves autoReturn at the superclass
 * default.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.pub.base.customset.domain.CustomSet;

public class CustomeSetPicker extends Picker {

	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("setid");
		builder.add("setname");
		builder.add("setopcode");
		return builder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new CustomSet();
	}

	@Override
	public String[] showColumns() {
		// The id comes first here, while CustomSetPicker puts setname first.
		return new String[] { "setid", "setname", "setopcode" ,"usestatus" };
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
	public boolean autoSelect() {
		return true;
	}
	
}

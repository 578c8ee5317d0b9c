/*
 * Picker over DosageForm records that searches and lists them by classname and classid only, with
 * autoSelect on. The title is given as literal text rather than fetched through getMessage.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.pub.base.dosageform.domain.DosageForm;

public class DosageFormPicker extends Picker {

	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		// Uses the same classname and classid fields as CustomClassPicker, here read from
		// DosageForm.
		builder.add("classname");
		builder.add("classid");
		return builder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new DosageForm();
	}

	@Override
	public String[] showColumns() {
		return new String[] { "classname", "classid" };
	}

	@Override
	public String title() {
		return "选择经营范围";
	}

	@Override
	public Class entityClass() {
		return DosageForm.class;
	}
	
	@Override
	public boolean autoSelect() {
		return true;
	}
}

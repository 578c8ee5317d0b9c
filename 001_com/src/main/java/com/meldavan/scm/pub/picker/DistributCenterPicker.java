/*
 * Picker for distribution centers, searched and listed by id, name and opcode on a DistributCenter
 * entity, with autoReturn and autoSelect both turned on.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.retail.base.distributcenter.domain.DistributCenter;

public class DistributCenterPicker extends Picker {

	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
		formBuilder.add("placecenterid");
		formBuilder.add("placecentername");
		formBuilder.add("placecenteropcode");
		return formBuilder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new DistributCenter();
	}

	@Override
	public String title() {
		return "选择配送中心";
	}

	@Override
	public Class entityClass() {
		return DistributCenter.class;
	}

	@Override
	public boolean autoReturn() {
		return true;
	}

	/**
	 * Overrides Picker's autoSelect even without the annotation, as the annotated versions in
	 * other pickers of this package show.
	 */
	public boolean autoSelect() {
		return true;
	}

	@Override
	public String[] showColumns() {
		return new String[] { "placecenterid", "placecentername", "placecenteropcode"};
	}
}

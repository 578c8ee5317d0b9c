/*
 * Picks transport routes, searching with a new Transline entity and listing Transline rows. The
 * form and the grid both use the route id, name and opcode. autoSelect is turned on, while
 * autoReturn and any extra conditions keep the Picker defaults.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.tr.base.transline.domain.Transline;

/**
 * 选择运输线路
 */
public class TranslinePicker extends Picker {
	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("translineid");
		builder.add("translinename");
		builder.add("translineopcode");
		return builder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new Transline();
	}
	
	
	@Override
	public String[] showColumns() {
		return new String[]{"translineid", "translinename", "translineopcode"};
	}

	@Override
	public String title() {
		return "选择运输线路";
	}

	@Override
	public Class entityClass() {
		return Transline.class;
	}

	@Override
	public boolean autoSelect() {
		return true;
	}
}

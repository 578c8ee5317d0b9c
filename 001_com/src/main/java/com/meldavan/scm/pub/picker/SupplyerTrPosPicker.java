/*
 * Picks a transport location stored as SupplyerTrPos, using a fresh SupplyerTrPos both as the
 * search entity and as the listed entity class. The form holds opcode, name and id, and the grid
 * shows those same three columns. autoSelect is turned on, while autoReturn keeps the Picker
 * default.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.pub.base.supplyer.domain.SupplyerTrPos;

/**
 * 选择供应商的运输地点
 */
public class SupplyerTrPosPicker extends Picker {
	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("opcode");
		builder.add("tranposname");
		builder.add("tranposid");
		return builder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new SupplyerTrPos();
	}
	
	
	@Override
	public String[] showColumns() {
		return new String[]{"opcode", "tranposname", "tranposid"};
	}

	@Override
	public String title() {
		return "选择运输地点";
	}

	@Override
	public Class entityClass() {
		return SupplyerTrPos.class;
	}

	@Override
	public boolean autoSelect() {
		return true;
	}
}

/*
 * Sets up a picker over PlacepointDtl that searches by id, name and opcode, lists those fields
 * plus pinyin, uses a fixed literal title and turns on auto-select.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;

public class PlacepointDtlPicker extends Picker  {
	private static final long serialVersionUID = 1L;
	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
		// The search fields are a subset of showColumns; only placepointpinyin is shown but cannot
		// be searched.
		formBuilder.add("placepointid");
		formBuilder.add("placepointname");
		formBuilder.add("placepointopcode");
		return formBuilder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new PlacepointDtl();
	}
	
	@Override
	public String[] showColumns() {
		return new String[]{"placepointid","placepointname","placepointopcode","placepointpinyin"};
	}
	
	@Override
	public String title() {
		
		return "选择门店";
	}
	@Override
	public Class entityClass() {
		
		return PlacepointDtl.class;
	}
	@Override
	public boolean autoSelect() {
		// Only autoSelect is overridden here; autoReturn keeps whatever the parent returns.
		return true;
	}
}

/*
 * Sets up a picker over PromFestivals that searches by festival name and id and shows opcode,
 * month, day and day-count columns.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.retail.base.promfestivals.domain.PromFestivals;

public class PromFestivalsPicker extends Picker  {
	private static final long serialVersionUID = 1L;
	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
		// The search order is name then id, while the columns put festival_id last.
		formBuilder.add("festival_name");
		formBuilder.add("festival_id");
		return formBuilder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new PromFestivals();
	}
	
	@Override
	public String[] showColumns() {
		// smonth, sday and days are display columns only; they are not on the search form.
		return new String[]{"festival_opcode","festival_name","smonth","sday","days","festival_id"};
	}
	
	@Override
	public String title() {
		
		return "选择法定节假日";
	}
	@Override
	public Class entityClass() {
		
		return PromFestivals.class;
	}
	@Override
	public boolean autoSelect() {
		return true;
	}
}

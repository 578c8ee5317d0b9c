/*
 * Configures a Picker over MemberDays records, used both as the new entity and as entityClass.
 * createBuilder puts insiday_name before insiday_id, and showColumns starts with the name and ends
 * with the id, with cycle_type and cycle_value between them. autoSelect returns true, and
 * autoReturn is not overridden.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.retail.base.memberdays.domain.MemberDays;

public class MemberDaysPicker  extends Picker{

	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("insiday_name");
		builder.add("insiday_id");
		return builder;
	}
	
	@Override
	public EOTEntity createNewEOTEntity() {
		return new MemberDays();
	}

	
	@Override
	public String[] showColumns() {
		return new String[]{"insiday_name","cycle_type","cycle_value","insiday_id"};
	}

	@Override
	public String title() {
		return "选择会员日";
	}
 
	@Override
	public Class entityClass() {
		return MemberDays.class;
	}
	
	@Override
	public boolean autoSelect(){
		return true;	
	}	

}

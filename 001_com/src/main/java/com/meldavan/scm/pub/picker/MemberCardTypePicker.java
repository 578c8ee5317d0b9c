/*
 * Configures a Picker over MemberCardType records, used both as the new entity and as entityClass.
 * createBuilder offers the id, opcode and name fields, and showColumns repeats them first,
 * followed by four more properties. Only autoSelect is overridden to true, and autoReturn keeps
 * the Picker default.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.retail.base.memberCardType.domain.MemberCardType;

public class MemberCardTypePicker  extends Picker{

	private static final long serialVersionUID = 1L;
	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {	
		builder.add("inscardtypeid");		
		builder.add("cardopcode");
		builder.add("cardtypename");
		return builder;
	}
	@Override
	public EOTEntity createNewEOTEntity() {
		return new MemberCardType();
	}
 
	@Override                	                
	public String[] showColumns() {
		return new String[]{"inscardtypeid","cardopcode","cardtypename","usestatus","intprecision","roundmethod","validperiod"};
	}
 
	@Override
	public String title() {
		return "选择会员卡类型";
	}
	@Override
	public Class entityClass() {
		return MemberCardType.class;
	}	
	
	@Override
	public boolean autoSelect(){
		return true;	
	}
}

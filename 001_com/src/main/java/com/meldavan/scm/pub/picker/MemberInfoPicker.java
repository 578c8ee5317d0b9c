/*
 * Configures a Picker over MemberInfo records, used both as the new entity and as entityClass.
 * createBuilder lays out six fields in two groups split by row(), and showColumns lists sixteen
 * properties. Like the MybatisPicker subclasses, it overrides queryRequestName, here with
 * selectMemberInfoByExample, and autoSelect returns true.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.retail.base.memberinfo.domain.MemberInfo;

public class MemberInfoPicker extends Picker{

	private static final long serialVersionUID = 1L;
	

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("opcode");
		builder.add("insidername");
		builder.add("insiderid");
		builder.row();
		builder.add("insidercardno");
		builder.add("idcard");
		builder.add("homephone");
		return builder;
	}
	
	@Override
	public EOTEntity createNewEOTEntity() {
		return new MemberInfo();
	}
 
	@Override()	               
	public String[] showColumns() {
		// memberCardType.cardtypename and memberCardType.offsetrate are paths through the related
		// card type, and inscardtypeid is shown alongside them.
		return new String[]{"insiderid","insidername","memberCardType.cardtypename","idcard","homephone","mailaddress","opcode","insidercardno","inscardtypeid","mobile","integral","addintegral","addmoney","currentnum","invalidnum","memberCardType.offsetrate"};                                                        

	}
 
	@Override
	public String title() {
		return "选择会员";
	}
 
	@Override
	public Class entityClass() {
		return MemberInfo.class;
	}

	@Override
	public boolean autoSelect(){
		return true;	
	}

	@Override
	public String queryRequestName(){
		return "selectMemberInfoByExample";	
	}
}

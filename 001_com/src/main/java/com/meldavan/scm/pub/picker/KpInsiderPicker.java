/*
 * MyBatis picker for members, run through selectMemberInfoByExample, with form and rows both
 * backed by MemberInfo. The form searches card number, name and id. The grid adds card type name,
 * integral and money totals, contact fields and offsetrate.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.retail.base.memberinfo.domain.MemberInfo;

import java.util.Map;

public class KpInsiderPicker extends  MybatisPicker{

	private static final long serialVersionUID = 1L;
	
	 @Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("insidercardno");
		builder.add("insidername");
		builder.add("insiderid");
		return builder;
	}
	 
	 @Override
	public EOTEntity createNewEOTEntity() {
		return new MemberInfo();
	}

	@Override
	public String[] showColumns() {
		// memberCardType.cardtypename is read through the card type linked to each MemberInfo row.
		return new String[]{"insiderid","opcode","insidername","insidercardno","memberCardType.cardtypename","integral","addintegral","addmoney","idcard"
			,"homephone","mailaddress","inscardtypeid","offsetrate"};
	}

	public String title(){
		return "选择会员";
	}
	
	@Override
	public Class entityClass() {
		return  MemberInfo.class;
	}
	
	@Override
	public Map getMybatisOtherWheres() {
		// Delegates unchanged, so the query gets only the base class's extra conditions.
		return super.getMybatisOtherWheres();
	}

	@Override
	public String queryRequestName() {
		return "selectMemberInfoByExample";
	}

	@Override
	public Long getVersion() {
		return 1L;
	}

}

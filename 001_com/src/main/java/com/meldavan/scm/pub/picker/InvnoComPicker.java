/*
 * Plain picker for InvnoCom records, with form and rows both backed by InvnoCom. The form searches
 * opcode, id and name. The grid adds fzr, fr, bank name and number, memo and canusetotal.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.pub.base.invnocom.domain.InvnoCom;

public class InvnoComPicker extends Picker{

	private static final long serialVersionUID = 1L;
	
	 @Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("invnocomopcode");
		builder.add("invnocomid");
		builder.add("invnocomname");
		
		return builder;
	}
	 
	 @Override
	public EOTEntity createNewEOTEntity() {
		return new InvnoCom();
	}
	 
	@Override
	public String[] showColumns() {
		return new String[]{"invnocomid","invnocomname","fzr","fr","bankname","bankno","memo","invnocomopcode","canusetotal"};
	}
	
	public String title(){
		return "选择费用发票公司";
	}
	
	@Override
	public Class entityClass() {
		return  InvnoCom.class;
	}

}

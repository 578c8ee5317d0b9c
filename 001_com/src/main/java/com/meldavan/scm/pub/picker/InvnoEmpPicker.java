/*
 * Plain picker for InvnoEmp records, with form and rows both backed by InvnoEmp. The form searches
 * opcode, id and name, and the grid adds bigareaid, memo, use status, moddate, email and tocc.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp;

public class InvnoEmpPicker extends Picker{

	private static final long serialVersionUID = 1L;
	
	 @Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("invnoempopcode");
		builder.add("invnoempid");
		builder.add("invnoempname");
		return builder;
	}
	 
	 @Override
	public EOTEntity createNewEOTEntity() {
		return new InvnoEmp();
	}
	 
	@Override
	public String[] showColumns() {
		return new String[]{"invnoempid","bigareaid","invnoempname","memo","usestatus","moddate","invnoempopcode","email","tocc"};
	}
	
	public String title(){
		return "选择费用发票人员";
	}
	
	@Override
	public Class entityClass() {
		return  InvnoEmp.class;
	}

}

/*
 * Plain picker for supply chains backed by IntsupChain. The form searches name, opcode and id, and
 * the grid adds description, use status, the input employee's name and creation date; autoSelect
 * answers true.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.pub.base.intsupchain.domain.IntsupChain;

public class IntsupChainPicker extends Picker{

	private static final long serialVersionUID = 1L;
	
	 @Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("chainname");
		builder.add("chainopcode");
		builder.add("chainid");
		return builder;
	}
	 
	 @Override
	public EOTEntity createNewEOTEntity() {
		return new IntsupChain();
	}
	 
	@Override
	public String[] showColumns() {
		// inputMan.employeeName is read through a nested employee reference on each IntsupChain
		// row.
		return new String[]{"chainname","chainopcode","description","usestatus","inputMan.employeeName","credate","chainid"};
	}
	
	public String title(){
		return "选择供应链";
	}
	
	@Override
	public Class entityClass() {
		return  IntsupChain.class;
	}
	
	@Override
	public boolean autoSelect() {
		
		return true;
	}

}

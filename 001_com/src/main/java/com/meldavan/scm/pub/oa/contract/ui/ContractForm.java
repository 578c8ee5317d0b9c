/*
 * Property form for one Contract, in baseinfo and otherinfo sections; under a parent form it makes
 * employee.opcode read-only, since beforeNew copies the employee from the parent row.
 */
package com.meldavan.scm.pub.oa.contract.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.oa.contract.domain.Contract;

public class ContractForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public ContractForm(Contract contract, String modelid) {
		super(contract, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		String[] seps = new String[] { "baseinfo", "otherinfo" };
		return seps;
	}
	
	@Override
	protected String getReadOnlyPropertyNames(){
		Object object=this.getTableForm().getParentForm();
		if(ObjectHelper.isNULL(object)){
			return super.getReadOnlyPropertyNames();
		}else{
			// Replaces the inherited read-only list instead of adding to it.
			return "employee.opcode";
		}
	}
}

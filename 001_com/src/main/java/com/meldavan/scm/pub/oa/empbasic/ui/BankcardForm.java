/*
 * Property form for one bank card record, laid out in a "baseinfo" and an "otherinfo" section,
 * whose read-only fields depend on whether its table form sits under a parent form.
 */
package com.meldavan.scm.pub.oa.empbasic.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.oa.empbasic.domain.Bankcard;

public class BankcardForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public BankcardForm(Bankcard queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo"};
	}
	
	@Override
	protected String getReadOnlyPropertyNames() {
		// With no parent form the platform's default read-only list applies; under a parent form
		// the list becomes just employee.opcode, because the employee is filled in from the parent
		// row.
		Object form = this.getTableForm().getParentForm();
        if(ObjectHelper.isNULL(form)){
        	return super.getReadOnlyPropertyNames();
        }
		return "employee.opcode";
	}
	
	
}

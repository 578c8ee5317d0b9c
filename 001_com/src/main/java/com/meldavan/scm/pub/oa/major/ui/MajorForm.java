/*
 * Edit form for one Major, split into baseinfo and otherinfo sections.
 */
package com.meldavan.scm.pub.oa.major.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.oa.major.domain.Major;

public class MajorForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public MajorForm(Major major, String modelid) {
		super(major, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {"baseinfo", "otherinfo"};
	}
	/**
	 * In a master-detail screen only the employee code is read-only, since the parent row supplies
	 * the employee; standalone, the defaults apply.
	 */
	@Override
	protected String getReadOnlyPropertyNames() {
		Object object=this.getTableForm().getParentForm();
		if(ObjectHelper.isNULL(object)){
			return super.getReadOnlyPropertyNames();
		}
		return "employee.opcode";
	}
}

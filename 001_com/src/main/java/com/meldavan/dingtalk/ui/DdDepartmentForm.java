/*
 * Property form for a DdDepartment, bound under the given model id, which also becomes the form
 * id, with baseinfo and otherinfo as its separators.
 */
package com.meldavan.dingtalk.ui;

import com.meldavan.dingtalk.domain.DdDepartment;
import com.meldavan.platform.gui.baseui.EOTForm;

public class DdDepartmentForm extends EOTForm{

	
	private static final long serialVersionUID = 1L;
	public DdDepartmentForm(DdDepartment ddDepartment,String modelid) {
		super(ddDepartment,modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo" };
	}
}

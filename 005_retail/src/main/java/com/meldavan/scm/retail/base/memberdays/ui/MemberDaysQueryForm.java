/*
 * Query form built on a generic EOTEntity, reusing modelid as the component id and declaring an
 * empty separator list.
 */
package com.meldavan.scm.retail.base.memberdays.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class MemberDaysQueryForm extends EOTQueryForm {
	
	private static final long serialVersionUID = 1L;
	
	public MemberDaysQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		String[] separators = new String[]{};
		return separators;
	}
	
}

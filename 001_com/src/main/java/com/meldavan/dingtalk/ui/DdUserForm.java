/*
 * Property form for a DdUser, bound under the given model id, which also becomes the form id, with
 * baseinfo and otherinfo as its separators.
 */
package com.meldavan.dingtalk.ui;

import com.meldavan.dingtalk.domain.DdUser;
import com.meldavan.platform.gui.baseui.EOTForm;

public class DdUserForm extends EOTForm{

	
	private static final long serialVersionUID = 1L;
	public DdUserForm(DdUser ddUser,String modelid) {
		super(ddUser,modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo" };
	}
}

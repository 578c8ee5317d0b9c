/*
 * Property form for one WorkApply that uses modelid as both model and component id and groups its
 * fields under two separators.
 */
package com.meldavan.scm.pub.base.workapply.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.workapply.domain.WorkApply;

public class WorkApplyForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public WorkApplyForm(WorkApply workApply,String modelid) {
		super(workApply, modelid);
		 setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[]{
				"baseinfo",//基础信息
				"otherinfo"//其他信息
		};
	}
}

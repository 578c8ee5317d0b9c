/*
 * Property form for an OaPjmdelay, bound under modelid, which also becomes the form id; its fields
 * are split into baseinfo and otherinfo sections.
 */
package com.meldavan.scm.pub.oa.pjmdelay.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.pjmdelay.domain.OaPjmdelay;

/**
 * 项目延期申请显示表单
 */
public class OaPjmdelayForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public OaPjmdelayForm(OaPjmdelay OaPjmdelay,String modelid) {
		super(OaPjmdelay,modelid);
		this.setId(modelid);
	}

@Override
public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}
}

/*
 * Property form that edits a Dept bean under the given model id and lays it out in two sections,
 * baseinfo and otherinfo.
 */
package com.meldavan.scm.pub.oa.frame.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.dept.domain.Dept;

public class FrameForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public FrameForm(Dept bean, String modelid) {
		super(bean, modelid);
		this.setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};

	}
}

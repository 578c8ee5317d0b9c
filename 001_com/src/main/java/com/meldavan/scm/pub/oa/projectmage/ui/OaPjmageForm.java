/*
 * Edit form for a single OaPjmage project record, bound to the given model id, with its fields
 * grouped under the baseinfo and otherinfo sections.
 */
package com.meldavan.scm.pub.oa.projectmage.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.projectmage.domain.OaPjmage;

/**
 * 项目管理
 */
public class OaPjmageForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	public OaPjmageForm(OaPjmage oaPjmage, String modelid) {
		super(oaPjmage, modelid);
		setId(modelid);
	}
	public String[] getFormSeparators() {
		String[] itemArr={"baseinfo","otherinfo"};
		return itemArr;
	}
	
}

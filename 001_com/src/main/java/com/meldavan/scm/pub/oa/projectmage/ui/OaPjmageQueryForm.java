/*
 * Query form for filtering project records; it binds the supplied query entity to the model id and
 * defines no field sections.
 */
package com.meldavan.scm.pub.oa.projectmage.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 项目管理
 */
public class OaPjmageQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	public OaPjmageQueryForm(EOTEntity queryList, String modelid) {
		super( queryList, modelid);
		setId(modelid);
	}
	public String[] getFormSeparators() {
		String[] itemArr={};
		return itemArr;
	}
	
}

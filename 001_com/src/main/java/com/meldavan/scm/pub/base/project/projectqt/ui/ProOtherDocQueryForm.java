/*
 * Query form for ProOtherDoc lists, bound to the given query entity and model id and shown with no
 * section separators.
 */
package com.meldavan.scm.pub.base.project.projectqt.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class ProOtherDocQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public ProOtherDocQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[] {};
	}
	
}

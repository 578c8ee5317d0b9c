/*
 * Query form that binds any given entity as query criteria to the window modelid and declares no
 * section separators.
 */
package com.meldavan.scm.retail.base.receive.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class ReceiveDetailQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public ReceiveDetailQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid); // modeid为属性窗口的标识
		setId(modelid);
	}

	/**
	 * The empty array differs from the detail form, which declares a baseinfo section.
	 */
	public String[] getFormSeparators() {
		return new String[] {};
	}

}

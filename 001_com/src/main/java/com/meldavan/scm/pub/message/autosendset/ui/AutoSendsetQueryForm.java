/*
 * Query form that binds the given query entity under the model id, which also becomes its own id,
 * and shows no section separators.
 */
package com.meldavan.scm.pub.message.autosendset.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class AutoSendsetQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public AutoSendsetQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
}

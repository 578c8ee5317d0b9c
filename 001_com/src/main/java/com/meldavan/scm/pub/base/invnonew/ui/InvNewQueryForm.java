/*
 * Query form keyed by the given model id, which it also uses as its component id, and declaring no
 * section separators.
 */
package com.meldavan.scm.pub.base.invnonew.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class InvNewQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public InvNewQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}

}

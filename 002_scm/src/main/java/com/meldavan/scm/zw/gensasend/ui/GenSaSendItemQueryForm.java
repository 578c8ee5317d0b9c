/*
 * Query form for the entity it is given, registered under the model id as its component id, with
 * no section separators.
 */
package com.meldavan.scm.zw.gensasend.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class GenSaSendItemQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public GenSaSendItemQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
	
}

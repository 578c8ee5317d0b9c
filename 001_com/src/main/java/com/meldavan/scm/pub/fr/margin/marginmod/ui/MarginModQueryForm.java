/*
 * Query form over MarginMod criteria that uses the model id as its form id and declares no section
 * separators.
 */
package com.meldavan.scm.pub.fr.margin.marginmod.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class MarginModQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public MarginModQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

}

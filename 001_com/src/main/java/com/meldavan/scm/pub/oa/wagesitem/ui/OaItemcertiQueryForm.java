/*
 * Query form bound to the given query entity and model id, which also becomes its form id; it
 * declares no section separators.
 */
package com.meldavan.scm.pub.oa.wagesitem.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class OaItemcertiQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public OaItemcertiQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

}

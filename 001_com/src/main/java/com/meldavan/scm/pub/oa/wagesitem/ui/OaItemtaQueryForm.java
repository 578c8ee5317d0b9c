/*
 * Query form built on the given query object, with its id set to the model id and no separator
 * sections.
 */
package com.meldavan.scm.pub.oa.wagesitem.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class OaItemtaQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public OaItemtaQueryForm(EOTEntity queryObj, String modelid) {
		super(queryObj, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{};
	}
}

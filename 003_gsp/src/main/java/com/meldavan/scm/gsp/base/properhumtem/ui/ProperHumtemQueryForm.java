/*
 * Query form for the ProperHumtem module, bound to the given query entity under the model id. It
 * returns no section separators, so its fields are laid out without grouping.
 */
package com.meldavan.scm.gsp.base.properhumtem.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class ProperHumtemQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	public ProperHumtemQueryForm(EOTEntity queryList, String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[]{};
	}
}

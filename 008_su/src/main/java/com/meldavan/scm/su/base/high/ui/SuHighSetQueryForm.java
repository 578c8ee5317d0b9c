/*
 * Search-criteria form bound to a query entity under the given model id, with no section
 * separators.
 */
package com.meldavan.scm.su.base.high.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SuHighSetQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public SuHighSetQueryForm(EOTEntity queryList,String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[]{};
	}
	
	
}

/*
 * Search form over an LpEmployeeQuery, registered under the given model id. It declares no section
 * separators, unlike the detail form's two.
 */
package com.meldavan.scm.pub.lp.lpemployee.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class LpEmployeeQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public LpEmployeeQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{

		};
	}
}

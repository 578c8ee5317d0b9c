/*
 * Query form for management searches, identified by the model id; it draws no section separators,
 * because it returns an empty array.
 */
package com.meldavan.scm.sa.base.Management.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class ManagementQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public ManagementQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{};
	}

}

/*
 * Edit form for one Management record; its id is set to the model id, and its fields are grouped
 * under the two separator keys returned below.
 */
package com.meldavan.scm.sa.base.Management.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.Management.domain.Management;

public class ManagementForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public ManagementForm(Management formObject, String modelid) {
		super(formObject, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

}

/*
 * Query form for SupplyEmployee records, registered under the given model id.
 */
package com.meldavan.scm.pub.supplyservice.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SupplyEmployeeQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public SupplyEmployeeQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		// An empty array declares no field groups.
		return new String[]{};
	}

}

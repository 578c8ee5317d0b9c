/*
 * Query form for Etemployee search criteria that takes its id from the model id and shows no
 * section separators.
 */
package com.meldavan.scm.gsp.entrust.employee.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class EtemployeeQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	

	public EtemployeeQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[]{};
	}
}

/*
 * Query form that binds the given query entity under the model id, which it also uses as its
 * component id, and returns an empty separator list.
 */
package com.meldavan.scm.gsp.base.medconserrecordimp.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class MedConserRecordImpQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public MedConserRecordImpQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		String[] formSeparators ={};
		return formSeparators;
	}

}

/*
 * Query form bound to a query entity, with its id set to the model id so it can be found under
 * that id.
 */
package com.meldavan.scm.sa.base.sasettleage.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SaSettleAgeQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public SaSettleAgeQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	/**
	 * An empty array means the form is shown without any section separators.
	 */
	@Override
	public String[] getFormSeparators() {
		return new String[] {  };
	}

	
}

/*
 * Query form for FrSabackRecord searches, keyed by the given model id; it returns an empty
 * separator array, so no field groups are declared.
 */
package com.meldavan.scm.sa.order.frSabackRecord.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class FrSabackRecordQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public FrSabackRecordQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}
}

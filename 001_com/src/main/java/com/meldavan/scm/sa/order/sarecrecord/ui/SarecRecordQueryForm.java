/*
 * Query form bound to the given query entity and model id; its empty separator array gives it no
 * section breaks.
 */
package com.meldavan.scm.sa.order.sarecrecord.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SarecRecordQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public SarecRecordQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
}

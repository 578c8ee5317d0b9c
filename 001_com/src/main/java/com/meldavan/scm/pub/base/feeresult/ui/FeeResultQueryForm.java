/*
 * Query form for fee results. It uses the model id as its form id and declares no separators,
 * because getFormSeparators returns an empty array.
 */
package com.meldavan.scm.pub.base.feeresult.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class FeeResultQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;
	public FeeResultQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[] {};
	}
}

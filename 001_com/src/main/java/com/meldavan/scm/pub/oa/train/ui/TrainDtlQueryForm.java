/*
 * Query form for training detail records bound to the given model id, declaring no form
 * separators, unlike the property forms.
 */
package com.meldavan.scm.pub.oa.train.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class TrainDtlQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public TrainDtlQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {

		return new String[] {};
	}
}

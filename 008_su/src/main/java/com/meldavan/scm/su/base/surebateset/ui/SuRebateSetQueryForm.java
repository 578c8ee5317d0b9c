/*
 * Query form built over any EOTEntity; it reuses the model id as its form id and declares no
 * section separators, so its fields form one block.
 */
package com.meldavan.scm.su.base.surebateset.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SuRebateSetQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public SuRebateSetQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[0];
	}
}

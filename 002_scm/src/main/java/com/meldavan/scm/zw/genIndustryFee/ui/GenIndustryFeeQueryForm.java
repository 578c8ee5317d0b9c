/*
 * Query form over an entity the caller supplies, with the model id as its component id and no
 * section separators, so all fields share one area.
 */
package com.meldavan.scm.zw.genIndustryFee.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class GenIndustryFeeQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public GenIndustryFeeQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {  };

	}
}

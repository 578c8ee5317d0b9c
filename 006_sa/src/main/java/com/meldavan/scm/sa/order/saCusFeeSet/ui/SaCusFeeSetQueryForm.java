/*
 * Query form for the fee-setting list that uses the model id as its form id and has no section
 * separators.
 */
package com.meldavan.scm.sa.order.saCusFeeSet.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SaCusFeeSetQueryForm extends EOTQueryForm {
	
	private static final long serialVersionUID = 1L;

	public SaCusFeeSetQueryForm(EOTEntity queryList, String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators(){
		return new String[]{};
	}
}

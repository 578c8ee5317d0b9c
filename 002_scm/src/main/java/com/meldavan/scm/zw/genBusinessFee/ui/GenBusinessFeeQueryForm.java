/*
 * Query form over a query entity, using the model id as its component id and returning an empty
 * separator array.
 */
package com.meldavan.scm.zw.genBusinessFee.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class GenBusinessFeeQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public GenBusinessFeeQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		String[] separators = new String[] {};
		return separators;
	}
}

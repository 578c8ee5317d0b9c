/*
 * Query form bound to a query entity and model id, with the model id reused as its component id.
 */
package com.meldavan.scm.su.order.sucondoc.suGoodsQtyInfo.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SuGoodsQtyInfoQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public SuGoodsQtyInfoQueryForm(EOTEntity queryList, String modelid) {
		super(queryList,modelid);
		setId(modelid);
	}
	/**
	 * Returns an empty array, so this form declares no separator sections.
	 */
	@Override
	public String[] getFormSeparators() {
		return new String[] {

		};
	}
}

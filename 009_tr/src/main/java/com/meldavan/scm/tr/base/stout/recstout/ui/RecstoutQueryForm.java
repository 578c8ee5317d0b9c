/*
 * Query form of the stock-out bookkeeping screens over dispatch details (TrOrderDetailQuery); the
 * model id is also its form id, and it declares no field sections.
 */
package com.meldavan.scm.tr.base.stout.recstout.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * @Title		: 出库记账查询Form
 */
public class RecstoutQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public RecstoutQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}
}

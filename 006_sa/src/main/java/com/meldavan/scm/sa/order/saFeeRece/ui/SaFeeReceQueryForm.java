/*
 * Query form for SaFeeRece documents. It binds the given query entity under the model id, uses
 * that id as the form id, and has no sections.
 */
package com.meldavan.scm.sa.order.saFeeRece.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 业务名称：SaFeeRece查询表单
 */
public class SaFeeReceQueryForm extends EOTQueryForm {
	/**
	 * Default serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	public SaFeeReceQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { };
	}
}

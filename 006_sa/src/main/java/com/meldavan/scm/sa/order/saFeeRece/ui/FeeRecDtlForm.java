/*
 * Property form for one FeeRecDtl record, registered under the given model id and split into two
 * sections, baseinfo and otherinfo.
 */
package com.meldavan.scm.sa.order.saFeeRece.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.order.saFeeRece.domain.FeeRecDtl;

/**
 * 业务名称：FeeRecDtl表单
 */
public class FeeRecDtlForm extends EOTForm {
	/**
	 * Default serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	public FeeRecDtlForm(FeeRecDtl feeRecDtl, String modelid) {
		super(feeRecDtl, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo","otherinfo" };
	}
}

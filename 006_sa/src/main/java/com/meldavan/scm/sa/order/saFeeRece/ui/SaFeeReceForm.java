/*
 * Property form for one SaFeeRece document, registered under the given model id and split into two
 * sections, baseinfo and otherinfo.
 */
package com.meldavan.scm.sa.order.saFeeRece.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.order.saFeeRece.domain.SaFeeRece;

/**
 * 业务名称：SaFeeRece表单
 */
public class SaFeeReceForm extends EOTForm {
	/**
	 * Default serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	public SaFeeReceForm(SaFeeRece saFeeRece, String modelid) {
		super(saFeeRece, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo","otherinfo" };
	}
}

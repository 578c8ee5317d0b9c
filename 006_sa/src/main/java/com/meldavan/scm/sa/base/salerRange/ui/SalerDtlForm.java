/*
 * Property form for one detail record; it binds the given SalerDtl, reuses the model id as its
 * form id, and groups fields under two separators.
 */
package com.meldavan.scm.sa.base.salerRange.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.salerRange.domain.SalerDtl;

public class SalerDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public SalerDtlForm(SalerDtl salerDtl,String modelid) {
		super(salerDtl, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		String[] baseProperty = new String[] {
				"baseinfo",
				"otherinfo"
		};
		return baseProperty;
	}

}

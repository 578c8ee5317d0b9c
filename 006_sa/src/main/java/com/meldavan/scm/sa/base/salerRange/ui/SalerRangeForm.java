/*
 * Property form for one SalerRange record; it binds the given entity, reuses the model id as its
 * form id, and groups fields under two separators.
 */
package com.meldavan.scm.sa.base.salerRange.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.salerRange.domain.SalerRange;

public class SalerRangeForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public SalerRangeForm(SalerRange salerRange,String modelid) {
		super(salerRange, modelid);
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

/*
 * Property form for one SaSettleAge record, registered under its model id and laid out in two
 * sections.
 */
package com.meldavan.scm.sa.base.sasettleage.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.sasettleage.domain.SaSettleAge;

public class SaSettleAgeForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SaSettleAgeForm(SaSettleAge saSettleAge, String modelid) {
		super(saSettleAge, modelid);
		setId(modelid);
	}

	/**
	 * Section keys in display order: base information first, then other information.
	 */
	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	
}

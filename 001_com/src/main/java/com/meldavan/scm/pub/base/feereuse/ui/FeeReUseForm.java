/*
 * Edit form for one FeeReUse record, with its component id set to the mode id it is given.
 */
package com.meldavan.scm.pub.base.feereuse.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.feereuse.domain.FeeReUse;

public class FeeReUseForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public FeeReUseForm(FeeReUse part, String modeID) {
		super(part,modeID);
		setId(modeID);
	}

	/**
	 * The two section keys are returned in this order.
	 */
	public String[] getFormSeparators() {
		String[] separator = { "baseinfo", "otherinfo" };
		return separator;
	}
	
}

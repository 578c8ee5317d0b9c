/*
 * Property form bound to a SuPriceV entity; it uses the model id as its component id and groups
 * its fields under two separators, baseinfo and otherinfo.
 */
package com.meldavan.scm.sa.base.suPriceV.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.suPriceV.domain.SuPriceV;

public class SuPriceVForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SuPriceVForm(SuPriceV suPriceV, String modelid) {
		super(suPriceV, modelid);
		setId(modelid);
	}

	/* (non-Javadoc)
	 * @see com.meldavan.platform.gui.baseui.EOTForm#getFormSeparators()
	 */
	public String[] getFormSeparators() {
		return new String[] {"baseinfo","otherinfo"};
	}

}

/*
 * Property form for a single FeeResult. The given model id also becomes the form's id, and the
 * form declares the separators baseinfo and otherinfo.
 */
package com.meldavan.scm.pub.base.feeresult.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.feeresult.domain.FeeResult;

public class FeeResultForm extends EOTForm {

	private static final long serialVersionUID = 1L;
	public FeeResultForm(FeeResult feeResult, String modelid) {
		super(feeResult, modelid);
		this.setId(modelid);
	}
	@Override
	public String[] getFormSeparators() {
		return new String[] {
				"baseinfo",
				"otherinfo"};
	}
}

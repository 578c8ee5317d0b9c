/*
 * An edit form bound to an AccSum under a model id, which also becomes the component id, laid out
 * in two named sections.
 */
package com.meldavan.scm.zw.accsum.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.zw.accsum.domain.AccSum;

/**
 * 
 * <p>
 * 描述：套账余额表表单视图
 * </p>
 *
 */
public class AccSumForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public AccSumForm(AccSum accSum, String modelid) {
		super(accSum, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {
			"baseinfo",
			"otherinfo"
		};
	}

}

/*
 * Edit form bound to one JsRebate entity, using the model id as its component id and splitting its
 * fields into two sections.
 */
package com.meldavan.scm.pub.js.jsrebate.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.js.jsrebate.domain.JsRebate;

public class JsRebateForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public JsRebateForm(JsRebate jsRebate,String modelid) {
		super(jsRebate, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{"baseinfo", "otherinfo"};
	}
}

/*
 * Property form for one PromInsider record: it passes the entity and model id to EOTForm, reuses
 * the model id as the form id, and groups fields under two separators.
 */
package com.meldavan.scm.retail.base.promsales.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.promsales.domain.PromInsider;

public class PromInsiderForm extends EOTForm{
	
	private static final long serialVersionUID = 1L;
	public PromInsiderForm(PromInsider promInsider, String modelid) {
		super(promInsider, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {"baseinfo", "otherinfo"};
	}
}

/*
 * Property form for one ProWPresent record: it hands the entity and model id to EOTForm, reuses
 * the model id as the form id, and groups fields under two separators.
 */
package com.meldavan.scm.retail.base.promsales.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.promsales.domain.ProWPresent;

public class ProWPresentForm extends EOTForm{
	
	private static final long serialVersionUID = 1L;
	public ProWPresentForm(ProWPresent proWPresent, String modelid) {
		super(proWPresent, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {"baseinfo", "otherinfo"};
	}
}

/*
 * Property form that edits a single MarginMod under the given model id, which is also used as the
 * form id, with its fields split into the baseinfo and otherinfo sections.
 */
package com.meldavan.scm.pub.fr.margin.marginmod.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.fr.margin.marginmod.domain.MarginMod;

public class MarginModForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public MarginModForm(MarginMod marginMod, String modelid) {
		super(marginMod, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}


}

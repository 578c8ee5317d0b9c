/*
 * Query form that wraps whatever EOTEntity it is given under the given model id, reuses that id as
 * its component id, and declares no separator sections.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinforec.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SaCustomerinforecQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public SaCustomerinforecQueryForm(EOTEntity eotEntity, String modelid) {
		super(eotEntity, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { };
	}
}

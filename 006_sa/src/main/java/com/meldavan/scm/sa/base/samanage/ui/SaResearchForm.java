/*
 * Property form for one research entity, split into base-info and other-info sections; the model
 * id it is given also becomes the form's own id.
 */
package com.meldavan.scm.sa.base.samanage.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.samanage.domain.SaResearch;

public class SaResearchForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public SaResearchForm(SaResearch saResearch, String modelid) {
		super(saResearch, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		String[] separators = new String[2];
		separators[0] = "baseinfo";
		separators[1] = "otherinfo";
		return separators;
	}
	
	
}

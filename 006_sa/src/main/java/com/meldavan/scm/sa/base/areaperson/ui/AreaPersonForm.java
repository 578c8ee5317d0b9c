/*
 * Property-editing form for one area-person record that reuses the model id as its own form id and
 * declares two sections, "baseinfo" and then "otherinfo".
 */
package com.meldavan.scm.sa.base.areaperson.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.areaperson.domain.AreaPerson;

/**
 * @description:产地负责人
 */
public class AreaPersonForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public AreaPersonForm(AreaPerson areaPerson, String modelid) {
		super(areaPerson, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {

		String[] separators = new String[] { "baseinfo", "otherinfo"  };
		return separators;
	}
}

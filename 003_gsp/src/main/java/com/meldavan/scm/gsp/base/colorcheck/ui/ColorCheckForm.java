/*
 * Property editing form over a ColorCheck entity, registered under the given form id, with its
 * layout split into the two sections baseinfo and otherinfo.
 */
package com.meldavan.scm.gsp.base.colorcheck.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.colorcheck.domain.ColorCheck;

public class ColorCheckForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public ColorCheckForm(ColorCheck formobject, String formId) {
        super(formobject, formId);
        this.setId(formId);
	}

	@Override
    public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

}

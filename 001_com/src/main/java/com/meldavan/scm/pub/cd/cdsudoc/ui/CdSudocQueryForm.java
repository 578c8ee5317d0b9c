/*
 * Query form for CdSudoc searches, bound to the model id it is given; it returns no separators, so
 * its fields are not split into sections.
 */
package com.meldavan.scm.pub.cd.cdsudoc.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class CdSudocQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public CdSudocQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

}

/*
 * Query form of the placeandsupply screen over the PlaceandsupplyQuery the view passes, under the
 * model id, which is also its component id. It declares no sections.
 */
package com.meldavan.scm.retail.base.placeandsupply.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class PlaceandsupplyQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public PlaceandsupplyQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}
}

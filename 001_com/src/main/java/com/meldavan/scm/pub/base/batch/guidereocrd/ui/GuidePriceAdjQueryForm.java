/*
 * Query form for guide price adjustment records. It binds the given query entity under the model
 * id and defines no section separators.
 */
package com.meldavan.scm.pub.base.batch.guidereocrd.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class GuidePriceAdjQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public GuidePriceAdjQueryForm(EOTEntity queryList, String modelid) {
		super(queryList,modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{ };
	}
}

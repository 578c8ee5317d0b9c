/*
 * Query form for the same model, built from a query entity, tagged with the model id and given no
 * section separators.
 */
package com.meldavan.scm.pub.oa.captital.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class OaCaptitalQueryForm extends EOTQueryForm{

	private static final long serialVersionUID = 1L;

	public OaCaptitalQueryForm(EOTEntity queryList,String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[]{};

	}
}

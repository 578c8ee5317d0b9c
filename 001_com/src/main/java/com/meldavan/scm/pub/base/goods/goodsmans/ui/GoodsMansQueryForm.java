/*
 * Query form over the given query entity that uses modelid as its component id; the empty
 * separator array means its fields are not split into sections.
 */
package com.meldavan.scm.pub.base.goods.goodsmans.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class GoodsMansQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public GoodsMansQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}
}

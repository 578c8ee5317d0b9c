/*
 * Query form for goods templates, bound to the given query entity under the model id and laid out
 * without section separators.
 */
package com.meldavan.scm.pub.goodstemplate.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class GoodsTemplateQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public GoodsTemplateQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
}

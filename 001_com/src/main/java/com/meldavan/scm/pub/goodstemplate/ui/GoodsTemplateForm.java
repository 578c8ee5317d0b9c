/*
 * Edit form for a goods template header, with "baseinfo" and "otherinfo" sections. Editing
 * templatename fills templatecode through setFirstCodeToColumn.
 */
package com.meldavan.scm.pub.goodstemplate.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.goodstemplate.domain.GoodsTemplate;

public class GoodsTemplateForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public GoodsTemplateForm(GoodsTemplate goodsTemplate, String modelid) {
		super(goodsTemplate, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	/**
	 * The base onValueChanged is never called here, so the templatename rule is the only handling
	 * any property change gets.
	 */
	@Override
	public void onValueChanged(String propertyName, Object newValue, Object oldValue) {
		if (propertyName.equals("templatename")) {
			setFirstCodeToColumn(newValue,"templatecode");
		}

	}
}

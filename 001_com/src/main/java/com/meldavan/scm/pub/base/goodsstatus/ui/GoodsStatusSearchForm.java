/*
 * Search form over a GoodsStatus bean, which the view supplies as a GoodsStatusSearch. Unlike the
 * other forms, the model id is not passed to the parent constructor and is only set as the form
 * id; no separators are declared.
 */
package com.meldavan.scm.pub.base.goodsstatus.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsStatusSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public GoodsStatusSearchForm(GoodsStatus goodsStatus, String modelid) {
		super(goodsStatus);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		String[] separators = {};
		return separators;
	}

	private Logger logger = LoggerFactory.getLogger(GoodsStatusSearchForm.class);
}

/*
 * Query form for goods class type conditions, built from the given query entity, with the form id
 * also set as its id.
 */
package com.meldavan.scm.pub.base.goodsclassdefinition.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 物料分类维护表单类
 */
public class GoodsClassTypeQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public GoodsClassTypeQueryForm(EOTEntity goodsclasstype, String formId) {
		super(goodsclasstype, formId);
		setId(formId);
	}

	/**
	 * Returns no separators, so the query fields are not grouped.
	 */
	public String[] getFormSeparators() {
		return new String[] {};
	}
	private Logger logger = LoggerFactory.getLogger(GoodsClassTypeQueryForm.class);
}

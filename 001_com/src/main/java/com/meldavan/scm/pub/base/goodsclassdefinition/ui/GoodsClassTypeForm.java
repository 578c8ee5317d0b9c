/*
 * Property form for editing one goods class type, built from the given entity and form id, which
 * also becomes the form's id.
 */
package com.meldavan.scm.pub.base.goodsclassdefinition.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.goodsclassdefinition.domain.GoodsClassType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 物料分类维护表单类
 */
public class GoodsClassTypeForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public GoodsClassTypeForm(GoodsClassType goodsclasstype, String formId) {
		super(goodsclasstype, formId);
		setId(formId);
	}

	/**
	 * Lays the fields out in a base info group and an other info group.
	 */
	public String[] getFormSeparators() {
		String[] separators = new String[] { "baseinfo", "otherinfo" };
		return separators;
	}
	private Logger logger = LoggerFactory.getLogger(GoodsClassTypeForm.class);
}

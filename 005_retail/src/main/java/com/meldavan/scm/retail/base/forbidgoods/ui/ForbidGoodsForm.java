/*
 * Property form that edits one ForbidGoods under the given model id, which also becomes the form
 * id; its fields are grouped under the baseinfo and otherinfo separators.
 */
package com.meldavan.scm.retail.base.forbidgoods.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.forbidgoods.domain.ForbidGoods;

/**
 * @description ForbidGoodsForm 类描述: 内部限购商品
 */
public class ForbidGoodsForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public ForbidGoodsForm(ForbidGoods forbidGoods,String modelid) {
		super(forbidGoods,modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
}

/*
 * Query form built from a query entity and a model id, with the model id reused as the form id; it
 * returns an empty separator list.
 */
package com.meldavan.scm.retail.base.forbidgoods.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * @description ForbidGoodsQueryForm 类描述: 内部限购商品
 */
public class ForbidGoodsQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	public ForbidGoodsQueryForm(EOTEntity queryList,String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {  };
	}
}

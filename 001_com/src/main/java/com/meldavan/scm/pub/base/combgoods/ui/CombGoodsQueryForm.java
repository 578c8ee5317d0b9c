/*
 * Extended-query form for headers, built on a query entity and using the model id as its component
 * id, with no separator sections.
 */
package com.meldavan.scm.pub.base.combgoods.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 组合商品单扩展查询页面表单（扩展查询）
 */
public class CombGoodsQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public CombGoodsQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};// 设定表单的分隔栏
	}

}

/*
 * Extended-query form for detail rows, built on a query entity and using the model id as its
 * component id, with no separator sections.
 */
package com.meldavan.scm.pub.base.combgoods.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 组合商品明细表查询表单
 */
public class CombGoodsDtlQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public CombGoodsDtlQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};// 设定表单的分隔栏
	}

}

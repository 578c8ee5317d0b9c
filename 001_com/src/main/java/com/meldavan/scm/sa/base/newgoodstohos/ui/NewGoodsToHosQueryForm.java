/*
 * Query form for NewGoodsToHos records that uses the model id as its form id. It returns an empty
 * separator array, so it defines no split panels.
 */
package com.meldavan.scm.sa.base.newgoodstohos.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class NewGoodsToHosQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	/**
	 *  构造函数
	 * @param queryList 上下文model
	 * @param modelid id
	 */
	public NewGoodsToHosQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	/**
	 * 根据需求设置form分割面板.
	 * @return String[] separators
	 */
	public String[] getFormSeparators() {
		return new String[] { };
	}
}

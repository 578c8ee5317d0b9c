/*
 * Query form built on a search entity such as DdMessageQuery and identified by its model id.
 */
package com.meldavan.dingtalk.dingmessage.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class DdMessageQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	/**
	 * 构造方法,初始化模型对象管道
	 */
	public DdMessageQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);	
	}

	/**
	 * 定义表单分隔页签
	 * @see com.meldavan.platform.gui.baseui.EOTForm#getFormSeparators()
	 */
	public String[] getFormSeparators() {
		// The empty array means this query form has no tab separators.
		return new String[] {};
	}
}

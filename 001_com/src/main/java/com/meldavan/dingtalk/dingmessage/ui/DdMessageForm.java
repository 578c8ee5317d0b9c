/*
 * Edit form for a single DdMessage, split into baseinfo and otherinfo tabs.
 */
package com.meldavan.dingtalk.dingmessage.ui;

import com.meldavan.dingtalk.dingmessage.domain.DdMessage;
import com.meldavan.platform.gui.baseui.EOTForm;

public class DdMessageForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	/**
	 * 构造方法,初始化模型对象管道
	 */
	public DdMessageForm(DdMessage ddMessage, String modelid) {
		super(ddMessage, modelid);
		// The form id is set to the same modelid given to the parent, for example ddMessage from
		// DdMessageView.
		this.setId(modelid);
	}

	/**
	 * 定义表单分隔页签
	 * @see com.meldavan.platform.gui.baseui.EOTForm#getFormSeparators()
	 */
	public String[] getFormSeparators() {
		return new String[] {"baseinfo", "otherinfo"};
	}
}

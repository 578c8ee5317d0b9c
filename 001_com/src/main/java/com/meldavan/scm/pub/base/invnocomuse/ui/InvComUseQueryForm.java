/*
 * Query form for the InvComUse module; it returns no section separators, so all criteria appear in
 * one block.
 */
package com.meldavan.scm.pub.base.invnocomuse.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class InvComUseQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;
	
	/**
	 * 构造函数
	 * @param queryList InvComUseQuery 对应的表单对象
	 * @param modelid 模块标识
	 */
	public InvComUseQueryForm(EOTEntity queryList, String modelid) {
		// Any EOTEntity is accepted here; InvComUseView passes a new InvComUseQuery.
		super(queryList,modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{};
	}

}

/*
 * Query form for account-term change records, built on the given query entity and identified by
 * the model id.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.customaccount.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 *
 * <p>标题：客户账龄变更 查询表单</p>
 * <p>描述：该类定义了客户账龄变更 查询表单的一些属性</p>
 *
 *
 */
public class CustomAccountQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public CustomAccountQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		// Returns no section names, so the query form has no section separators.
		return new String[]{};
	}
}

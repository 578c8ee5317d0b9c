/*
 * Query form for FeeRuleList searches, bound to the given query entity and model id; the model id
 * also becomes its form id.
 */
package com.meldavan.scm.pub.base.feerulelist.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 分红提成设置主查询表单
 * 
 */
public class FeeRuleListQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	/**
	 * @param queryList
	 * @param modelid
	 */
	public FeeRuleListQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	/**
	 * 定义表单的页签分组
	 */
	public String[] getFormSeparators() {
		// No tab groups are defined for the query fields.
		return new String[] {};
	}

}

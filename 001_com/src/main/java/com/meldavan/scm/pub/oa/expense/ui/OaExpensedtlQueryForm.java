/*
 * Condition query form for detail lines: it binds the given query entity under the model id, also
 * uses that id as the form id, and has no section separators.
 */
package com.meldavan.scm.pub.oa.expense.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 费用报销明细查询窗口
 */
public class OaExpensedtlQueryForm extends EOTQueryForm {
	
	private static final long serialVersionUID = 1L;

	public OaExpensedtlQueryForm(EOTEntity queryList,String modelid) {
		
		
		super(queryList, modelid);
		this.setId(modelid);
		
	}

	/**
	 * 主要用于设置属性表单的分隔，对同一项目可进行横向分列，用于节约空间布局使用最合理  
	 */
	@Override
	public String[] getFormSeparators() {
		return new String[]{};
	}

}

/*
 * Property form for one expense detail line, laid out in two sections, baseinfo and otherinfo; the
 * model id passed in is also set as the form id.
 */
package com.meldavan.scm.pub.oa.expense.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.expense.domain.OaExpensedtl;

/**
 * 费用报销明细属性窗口
 */
public class OaExpensedtlForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;

	public OaExpensedtlForm(OaExpensedtl oaExpensedtl,String modelid) {
		super(oaExpensedtl, modelid);
		this.setId(modelid);
	}

	/**
	 * 主要用于设置属性表单的分隔，对同一项目可进行横向分列，用于节约空间布局使用最合理  
	 */
	@Override
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}

}

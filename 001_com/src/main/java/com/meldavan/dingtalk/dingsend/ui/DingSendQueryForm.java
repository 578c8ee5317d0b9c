/*
 * Advanced-query window for DingSend records, built on a query entity that the caller passes in.
 */
package com.meldavan.dingtalk.dingsend.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 高级查询窗口
 * 
 */
public class DingSendQueryForm extends EOTQueryForm
{
	private static final long serialVersionUID = 1L;

	public DingSendQueryForm(EOTEntity formObject, String id)
	{
		super(formObject, id);
		setId(id);
	}

	public String[] getFormSeparators()
	{
		// An empty array, so all fields appear in one block with no sections.
		return new String[0];
	}

}

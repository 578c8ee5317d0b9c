/*
 * Builds the compound query form for invoice details around a criteria entity. The model id is
 * reused as its component id, and no section separators are declared.
 */
package com.meldavan.scm.pub.base.invnoref.contentdtl.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 此类为发票明细复合查询界面
 */

public class InvdtlQueryForm extends EOTQueryForm
{
	private static final long serialVersionUID = 1L;

	public InvdtlQueryForm(EOTEntity queryList, String modelid)
	{
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators()
	{
		return new String[]
		{};
	}

}

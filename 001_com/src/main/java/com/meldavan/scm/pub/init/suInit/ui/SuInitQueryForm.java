/*
 * Query panel for opening purchase documents that reuses the model id as its form id and declares
 * no section separators.
 */
package com.meldavan.scm.pub.init.suInit.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 描述:采购期初单查询面板
 *
 */
public class SuInitQueryForm extends EOTQueryForm
{
	private static final long serialVersionUID = 1L;
	public SuInitQueryForm(EOTEntity queryList, String modelid)
	{
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}		

}

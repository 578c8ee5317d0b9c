/*
 * Edit form for an opening purchase document (SuDoc) that reuses the model id as its form id and
 * groups fields under baseinfo and otherinfo.
 */
package com.meldavan.scm.pub.init.suInit.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.order.sudoc.domain.SuDoc;

/**
 * 描述:采购期初单表单面板
 *
 */
public class SuInitForm extends EOTForm
{
	private static final long serialVersionUID = 1L;
	public SuInitForm(SuDoc suInit,String modelid)
	{
		super(suInit,modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {"baseinfo","otherinfo",};
	}
	
}

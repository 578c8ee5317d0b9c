/*
 * Builds the invoice-detail edit form around a given Invdtl and model id. The id is also used as
 * the component id, and the fields are split into baseinfo and otherinfo sections.
 */
package com.meldavan.scm.pub.base.invnoref.contentdtl.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.invnoref.contentdtl.domain.Invdtl;

/**
 * 此类为发票明细录入界面
 */

public class InvdtlForm extends EOTForm
{
	private static final long serialVersionUID = 1L;

	public InvdtlForm(Invdtl invdtl, String modelid)
	{
		super(invdtl, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators()
	{
		return new String[]
		{ "baseinfo", "otherinfo"};
	}

}

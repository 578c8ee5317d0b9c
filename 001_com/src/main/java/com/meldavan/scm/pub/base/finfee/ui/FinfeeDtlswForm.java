/*
 * Edit form bound to a FinfeeDtlsw row under the given model id, which is also the form id, with
 * fields grouped under baseinfo and otherinfo.
 */
package com.meldavan.scm.pub.base.finfee.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.finfee.domain.FinfeeDtlsw;

public class FinfeeDtlswForm extends EOTForm
{
	private static final long serialVersionUID = 1l;

	public FinfeeDtlswForm(FinfeeDtlsw finfeeDtlsw, String modelid)
	{
		super(finfeeDtlsw, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators()
	{
		return new String[]
		{ "baseinfo", "otherinfo" };
	}

}

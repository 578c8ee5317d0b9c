/*
 * Query form for FinfeeDtltg rows that binds the given query entity under a model id, reused as
 * the form id, and returns no separators.
 */
package com.meldavan.scm.pub.base.finfee.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class FinfeeDtltgQueryForm extends EOTQueryForm
{
	private static final long serialVersionUID = 1l;

	public FinfeeDtltgQueryForm(EOTEntity queryList, String modelid)
	{
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators()
	{
		return new String[0];
	}
}

/*
 * Edit form bound to a FinfeeDoc under the given model id, which is also set as the form id, with
 * fields grouped under the baseinfo and otherinfo separators.
 */
package com.meldavan.scm.pub.base.finfee.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.finfee.domain.FinfeeDoc;

public class FinfeeDocForm extends EOTForm
{
	private static final long serialVersionUID = 1l;

	public FinfeeDocForm(FinfeeDoc finfeeDoc, String modelid)
	{
		super(finfeeDoc, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators()
	{
		return new String[]
		{ "baseinfo", "otherinfo" };
	}

}

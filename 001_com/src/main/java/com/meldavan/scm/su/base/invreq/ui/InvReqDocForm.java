/*
 * Property form for one request document, bound to the given entity under modelid and split into
 * baseinfo and otherinfo sections.
 */
package com.meldavan.scm.su.base.invreq.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.base.invreq.domain.InvReqDoc;

public class InvReqDocForm extends EOTForm
{
	private static final long serialVersionUID = 1L;

	public InvReqDocForm(InvReqDoc invReqDoc, String modelid)
	{
		super(invReqDoc, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators()
	{
		return new String[] {"baseinfo", "otherinfo"};
	}
}

/*
 * Query form for request documents that binds the given query entity under modelid and declares no
 * section names.
 */
package com.meldavan.scm.su.base.invreq.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class InvReqDocQueryForm extends EOTQueryForm
{
	private static final long serialVersionUID = 1L;

	public InvReqDocQueryForm(EOTEntity queryList, String modelid)
	{
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators()
	{
		return new String[] {};
	}

	
}

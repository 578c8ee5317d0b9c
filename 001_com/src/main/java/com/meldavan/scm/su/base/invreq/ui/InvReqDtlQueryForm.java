/*
 * Query form for request detail rows that binds the given query entity under modelid and declares
 * no section names.
 */
package com.meldavan.scm.su.base.invreq.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class InvReqDtlQueryForm extends EOTQueryForm
{
	private static final long serialVersionUID = 1L;

	public InvReqDtlQueryForm(EOTEntity queryList, String modelid)
	{
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators()
	{
		return new String[] {};
	}

	
}

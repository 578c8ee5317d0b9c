/*
 * Query form bound to a criteria entity; it declares no sections, and the model id also becomes
 * the form's id.
 */
package com.meldavan.scm.pub.oa.schedule.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class OaScheduleQueryForm extends EOTQueryForm
{

	public OaScheduleQueryForm(EOTEntity queryList, String modelid)
	{
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators()
	{
		return new String[] {};
	}

	private static final long serialVersionUID = 1L;
}

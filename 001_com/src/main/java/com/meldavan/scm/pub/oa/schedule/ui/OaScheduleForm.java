/*
 * Property form that edits one OaSchedule in two sections, baseinfo and otherinfo; the model id
 * also becomes the form's id.
 */
package com.meldavan.scm.pub.oa.schedule.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.schedule.domain.OaSchedule;

public class OaScheduleForm extends EOTForm
{

	public OaScheduleForm(OaSchedule oaSchedule, String modelid)
	{
		super(oaSchedule, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators()
	{
		return new String[] { "baseinfo", "otherinfo" };
	}

	private static final long serialVersionUID = 1L;
}

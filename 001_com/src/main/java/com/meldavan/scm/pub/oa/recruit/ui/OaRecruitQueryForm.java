/*
 * Query form over a criteria entity such as OaRecruitQuery, using the model id as its component id
 * and defining no sections.
 */
package com.meldavan.scm.pub.oa.recruit.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class OaRecruitQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	
	public OaRecruitQueryForm(EOTEntity queryList, String modelid)
	{
		super(queryList,modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{};
	}
}

package com.meldavan.scm.pub.base.agent.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class AgentToConsigneeQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public AgentToConsigneeQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{ };
	}

}

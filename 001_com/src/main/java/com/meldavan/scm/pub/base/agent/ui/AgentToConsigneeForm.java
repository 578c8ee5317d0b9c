package com.meldavan.scm.pub.base.agent.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.agent.domain.AgentToConsignee;

public class AgentToConsigneeForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public AgentToConsigneeForm(AgentToConsignee agentToConsignee, String modelid) {
		super(agentToConsignee, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

}

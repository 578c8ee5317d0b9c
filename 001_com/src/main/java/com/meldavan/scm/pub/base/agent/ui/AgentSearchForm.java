/*
 * Search form for agents. Unlike the other forms, modelid is passed only to setId and not to the
 * superclass constructor, and no separators are returned.
 */
package com.meldavan.scm.pub.base.agent.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.agent.domain.Agent;

public class AgentSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public AgentSearchForm(Agent agent, String modelid) {
		super(agent);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {  };
	}

}

/*
 * Query form for agents, bound to the given query entity and modelid. It returns an empty
 * separator list, so it declares no sections.
 */
package com.meldavan.scm.pub.base.agent.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class AgentQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public AgentQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{};
	}

}

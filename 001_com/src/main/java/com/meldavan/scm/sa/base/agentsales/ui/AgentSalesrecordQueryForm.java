/*
 * Query form for agent sales records that reuses the model id as the form id; the empty separator
 * array declares no field groups.
 */
package com.meldavan.scm.sa.base.agentsales.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class AgentSalesrecordQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	public AgentSalesrecordQueryForm( EOTEntity queryList,String modelid) {
		super( queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

}

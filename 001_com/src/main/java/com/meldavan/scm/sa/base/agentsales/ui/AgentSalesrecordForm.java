/*
 * Property form for a single agent sales record, bound to the given entity, with the model id
 * reused as the form id and fields grouped under two separator keys.
 */
package com.meldavan.scm.sa.base.agentsales.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.agentsales.domain.AgentSalesrecord;

public class AgentSalesrecordForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public AgentSalesrecordForm( AgentSalesrecord agentSalesrecord,String modelid) {
		super( agentSalesrecord, modelid);
		this.setId(modelid);
	}

	
	public String[] getFormSeparators() {
		return new String[] {"baseinfo", "otherinfo" };
	}

}

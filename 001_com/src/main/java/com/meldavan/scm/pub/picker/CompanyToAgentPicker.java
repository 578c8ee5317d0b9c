/*
 * Defines a Picker over CompanyToAgent records that searches and shows the linked agent's opcode,
 * name and id.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.pub.base.company.CompanyToAgent;

public class CompanyToAgentPicker extends Picker {
    
	private static final long serialVersionUID = 1L;

    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
    	formBuilder.add("agent.agentopcode");
    	formBuilder.add("agent.agentname");
    	formBuilder.add("agent.agentid");
    	
    	return formBuilder;
    }

    public EOTEntity createNewEOTEntity() {
        // The same CompanyToAgent type serves as the empty search entity and as the row class.
        return new CompanyToAgent();
    }

    public String title() {
        return "选择代理人";
    }

    public Class entityClass() {
        return CompanyToAgent.class;
    }

    @Override
    public boolean autoReturn() {
        return true;
    }

    public boolean autoSelect() {
        return true;
    }

    public String[] showColumns() {
        return new String[]{"agent.agentopcode","agent.agentname","agent.agentid"};
    }

}

/*
 * Property form for one supply decision header. It is split into the "baseinfo" and "otherinfo"
 * sections, and getInitFlag always returns false.
 */
package com.meldavan.scm.retail.base.supplydecision.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.supplydecision.domain.SupplyDecision;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SupplyDecisionForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public SupplyDecisionForm(SupplyDecision supplyDecision, String modelid) {
		super(supplyDecision, modelid);
		// The model id is also used as the component id.
		this.setId(modelid);
	}

	public String[] getFormSeparators() {

		return new String[] { "baseinfo", "otherinfo" };
	}
	
	public boolean getInitFlag() {
		return false;
	}
	
	private Logger logger = LoggerFactory.getLogger(SupplyDecisionForm.class);
}

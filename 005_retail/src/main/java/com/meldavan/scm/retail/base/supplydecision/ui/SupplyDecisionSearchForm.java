/*
 * Search form for supply decisions. Only the entity goes to the base constructor; the model id is
 * applied afterwards as the component id. No section separators are declared.
 */
package com.meldavan.scm.retail.base.supplydecision.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.retail.base.supplydecision.domain.SupplyDecision;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SupplyDecisionSearchForm extends  EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public SupplyDecisionSearchForm(SupplyDecision supplyDecision, String modelid) {
		super(supplyDecision);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {  };
	}

	
	private Logger logger = LoggerFactory.getLogger(SupplyDecisionSearchForm.class);
}

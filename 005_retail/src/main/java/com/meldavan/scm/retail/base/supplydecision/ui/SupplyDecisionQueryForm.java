/*
 * Query form over a query entity supplied by the view. It declares no section separators and uses
 * the model id as its component id.
 */
package com.meldavan.scm.retail.base.supplydecision.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SupplyDecisionQueryForm extends  EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public SupplyDecisionQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {  };
	}

	
	private Logger logger = LoggerFactory.getLogger(SupplyDecisionQueryForm.class);
}

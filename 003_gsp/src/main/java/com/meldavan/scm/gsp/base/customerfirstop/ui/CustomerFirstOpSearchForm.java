/*
 * Search form bound to a customer first-operation record, with the model id used only as the form
 * id and no field separators.
 */
package com.meldavan.scm.gsp.base.customerfirstop.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.customerfirstop.domain.CustomerFirstOp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomerFirstOpSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public CustomerFirstOpSearchForm(CustomerFirstOp customerFirstOp,String modelid) {
		// The model id is not passed to super; it is only set as the form id.
		super(customerFirstOp);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		// An empty array lays out the search fields with no separator groups.
		return new String[]{};
	}

	private Logger logger = LoggerFactory.getLogger(CustomerFirstOpSearchForm.class);
}

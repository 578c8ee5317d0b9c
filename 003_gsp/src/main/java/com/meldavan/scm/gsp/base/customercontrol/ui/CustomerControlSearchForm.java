/*
 * Search form for CustomerControl criteria; it passes only the entity to the superclass, so the
 * model id serves solely as the component id, and it declares no separator groups.
 */
package com.meldavan.scm.gsp.base.customercontrol.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.customercontrol.domain.CustomerControl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomerControlSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public CustomerControlSearchForm(CustomerControl entity, String modelid) {
		// Unlike the property and query forms, the model id is not handed to the superclass here.
		super(entity);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[]{};
	}



	private Logger logger = LoggerFactory
			.getLogger(CustomerControlSearchForm.class);

}

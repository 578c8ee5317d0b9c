/*
 * Query form that binds any EOTEntity under the given model id and reuses that id as its component
 * id; it declares no separator groups.
 */
package com.meldavan.scm.gsp.base.customercontrol.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomerControlQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public CustomerControlQueryForm(EOTEntity entity, String modelid) {
		super(entity, modelid);
		setId(modelid);
	}
	

	@Override
	public String[] getFormSeparators() {
		return new String[]{};
	}
	
	private Logger logger = LoggerFactory
			.getLogger(CustomerControlQueryForm.class);
}

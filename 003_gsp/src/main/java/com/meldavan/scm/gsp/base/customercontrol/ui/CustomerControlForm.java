/*
 * Property form that binds one CustomerControl entity under the given model id, reuses that id as
 * its component id, and groups its fields under two separator keys.
 */
package com.meldavan.scm.gsp.base.customercontrol.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.customercontrol.domain.CustomerControl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomerControlForm extends EOTForm {

	private static final long serialVersionUID = 1L;
	
	public CustomerControlForm(CustomerControl entity, String modelid) {
		super(entity, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
	
	private Logger logger = LoggerFactory.getLogger(CustomerControlForm.class);
	
}

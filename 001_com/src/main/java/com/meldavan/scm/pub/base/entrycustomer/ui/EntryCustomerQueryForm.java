/*
 * Query form for entry-customer criteria. It binds the given entity under the model id, which it
 * also sets as the component id, declares no field sections and keeps a class logger.
 */
package com.meldavan.scm.pub.base.entrycustomer.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EntryCustomerQueryForm extends EOTQueryForm {

    private static final long serialVersionUID = 1L;

	public EntryCustomerQueryForm(EOTEntity entity, String formModelId) {
		super(entity,formModelId);
		this.setId(formModelId);
	}
	
	public String[] getFormSeparators() {
		return new String[] {};
	}

	 //plog定义区域
		private Logger logger = LoggerFactory
				 .getLogger(EntryCustomerQueryForm.class);
}

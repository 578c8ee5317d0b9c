/*
 * Query form for the factory view, built on the FactoryQuery entity that FactoryView passes in. It
 * takes its id from the model id and returns an empty list of form separators.
 */
package com.meldavan.scm.pub.base.factory.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FactoryQueryForm extends EOTQueryForm {
	
	private static final long serialVersionUID = 1L;

	public FactoryQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
	
	private Logger logger = LoggerFactory.getLogger(FactoryQueryForm.class);

}

/*
 * Search form for the factory view. The constructor passes only the entity to the superclass, sets
 * the model id afterwards, and returns an empty list of form separators.
 */
package com.meldavan.scm.pub.base.factory.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.factory.domain.Factory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FactorySearchForm extends EOTSearchForm {
	
	private static final long serialVersionUID = 1L;

	public FactorySearchForm(Factory factory, String modelid) {
		super(factory);
		
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
	
	private Logger logger = LoggerFactory.getLogger(FactorySearchForm.class);

}

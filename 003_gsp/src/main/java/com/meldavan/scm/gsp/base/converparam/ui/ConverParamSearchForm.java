/*
 * Search form for ConverParam criteria, laid out without sections.
 */
package com.meldavan.scm.gsp.base.converparam.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.converparam.domain.ConverParam;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConverParamSearchForm extends EOTSearchForm{

	private static final long serialVersionUID = 1L;

	public ConverParamSearchForm(ConverParam converParam, String modelid) {
		// The parent constructor takes only the entity, so the model id is applied afterwards as
		// the component id.
		super(converParam);
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}
	
	private Logger logger = LoggerFactory
	.getLogger(ConverParamSearchForm.class);
}

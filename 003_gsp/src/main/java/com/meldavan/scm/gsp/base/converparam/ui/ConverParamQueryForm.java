/*
 * Query form over any EOTEntity list, registered under the model id, which also becomes its
 * component id.
 */
package com.meldavan.scm.gsp.base.converparam.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConverParamQueryForm extends EOTQueryForm{

	private static final long serialVersionUID = 1L;

	public ConverParamQueryForm(EOTEntity queryList,String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		// An empty array means the query form has no section separators.
		return new String[] {};
	}
	
	private Logger logger = LoggerFactory
	.getLogger(ConverParamQueryForm.class);
}

/*
 * Edit form for a ConverParam record; the model id names both the bound model and the component.
 */
package com.meldavan.scm.gsp.base.converparam.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.converparam.domain.ConverParam;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConverParamForm extends EOTForm{

	private static final long serialVersionUID = 1L;

	public ConverParamForm(ConverParam converParam, String modelid) {
		super(converParam, modelid);
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		// Two named sections, "baseinfo" then "otherinfo", divide the form's fields in that order.
		return new String[] {"baseinfo", "otherinfo"	};
	}
	
	private Logger logger = LoggerFactory
	.getLogger(ConverParamForm.class);
	
}

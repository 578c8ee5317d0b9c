/*
 * Query form over a SuProPay query entity; the constructor hands the query entity and model id to
 * the base form, reuses the model id as the component id, and declares no form separators.
 */
package com.meldavan.scm.pub.init.prePayInit.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PrePayInitQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public PrePayInitQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		String[] separators = new String[] {};
		return separators;
	}

	private Logger logger = LoggerFactory.getLogger(PrePayInitQueryForm.class);

}

/*
 * Query form for the preRecInit screens: it passes the query entity and model id to EOTQueryForm,
 * reuses the model id as the component id, and declares no form separators.
 */
package com.meldavan.scm.pub.init.preRecInit.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PreRecInitQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public PreRecInitQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(PreRecInitQueryForm.class);

}

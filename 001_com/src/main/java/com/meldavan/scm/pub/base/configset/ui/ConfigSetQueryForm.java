/*
 * Query form bound to a criteria entity, which the view supplies as a ConfigSetQuery, with the
 * model id reused as its component id.
 */
package com.meldavan.scm.pub.base.configset.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConfigSetQueryForm extends EOTQueryForm{

	private static final long serialVersionUID = 1L;

	public ConfigSetQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
	}

	/**
	 * Returns an empty array, unlike the two sections in ConfigSetForm.
	 */
	public String[] getFormSeparators() {
		return new String[0];
	}
	private Logger logger = LoggerFactory.getLogger(ConfigSetQueryForm.class);
}

/*
 * Property editor form for a single ConfigSet, bound to the given model id, which also becomes the
 * form's component id.
 */
package com.meldavan.scm.pub.base.configset.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.configset.domain.ConfigSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConfigSetForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public ConfigSetForm(ConfigSet configSet,String modelid) {
		super(configSet,modelid);
		this.setId(modelid);
	}

	/**
	 * Splits the form into two sections, baseinfo and otherinfo.
	 */
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
	private Logger logger = LoggerFactory.getLogger(ConfigSetForm.class);
}

/*
 * Search form over a ConfigSet instance. Unlike the other forms, it does not pass the model id to
 * the superclass and applies it only as the component id.
 */
package com.meldavan.scm.pub.base.configset.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.configset.domain.ConfigSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConfigSetSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public ConfigSetSearchForm(ConfigSet configSet,String modelid) {
		super(configSet);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[0];
	}
	private Logger logger = LoggerFactory.getLogger(ConfigSetSearchForm.class);
}

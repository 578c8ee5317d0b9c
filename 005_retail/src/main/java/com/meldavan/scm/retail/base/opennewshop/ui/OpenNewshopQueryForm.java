/*
 * Sets up the criteria form for new-shop queries over the entity passed in, registers it under the
 * given model id and declares no section separators.
 */
package com.meldavan.scm.retail.base.opennewshop.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OpenNewshopQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public OpenNewshopQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory
			.getLogger(OpenNewshopQueryForm.class);
}

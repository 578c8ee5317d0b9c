/*
 * Query form for the price-confirm screen, built on the given query entity; its component id is
 * set to the model id and it declares no section separators.
 */
package com.meldavan.scm.su.order.supriceconfirm.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuDocQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	public SuDocQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	
	public String[] getFormSeparators() {
		return new String[] { };
	}
	private Logger logger = LoggerFactory.getLogger(SuDocQueryForm.class);
}

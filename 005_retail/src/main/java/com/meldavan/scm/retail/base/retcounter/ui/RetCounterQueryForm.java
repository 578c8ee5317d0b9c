/*
 * Query form for counters, bound to the given entity and model id, which also becomes its
 * component id. It declares no section separators, so its fields are not grouped.
 */
package com.meldavan.scm.retail.base.retcounter.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RetCounterQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public RetCounterQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { };
	}
	
	private Logger logger = LoggerFactory.getLogger(RetCounterQueryForm.class);
}

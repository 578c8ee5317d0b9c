/*
 * Query form for sales receipt headers, bound to the given query entity. The model id is reused as
 * its component id, and the form declares no section separators.
 */
package com.meldavan.scm.sa.base.salesreceive.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SalesReceiveQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public SalesReceiveQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[0];
	}
	private Logger logger = LoggerFactory.getLogger(SalesReceiveQueryForm.class);
}

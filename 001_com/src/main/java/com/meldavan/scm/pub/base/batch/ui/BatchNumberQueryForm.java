/*
 * Query form for batch records. It binds the given query entity, takes the model id as its form id
 * and defines no section separators.
 */
package com.meldavan.scm.pub.base.batch.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BatchNumberQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public BatchNumberQueryForm(EOTEntity queryList, String modelid) {
		super(queryList,modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{ };
	}

	private Logger logger = LoggerFactory.getLogger(BatchNumberQueryForm.class);
}

/*
 * Query form for SkIORecord searches that wraps whatever query entity it is given, with the model
 * id also used as the form id.
 */
package com.meldavan.scm.zw.skio.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SkIORecordQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public SkIORecordQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		// An empty array declares no separators for this form.
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(SkIORecordQueryForm.class);

}

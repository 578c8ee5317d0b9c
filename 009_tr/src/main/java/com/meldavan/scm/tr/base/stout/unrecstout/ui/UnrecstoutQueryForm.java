/*
 * Query form over the given query entity for the undo screen; it takes the model id as its form id
 * and declares no field sections, through an empty separator array.
 */
package com.meldavan.scm.tr.base.stout.unrecstout.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Title		: 取消出库记账Form
 */
public class UnrecstoutQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public UnrecstoutQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(UnrecstoutQueryForm.class);
}

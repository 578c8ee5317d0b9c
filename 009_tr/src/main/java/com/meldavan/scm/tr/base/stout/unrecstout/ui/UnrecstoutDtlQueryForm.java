/*
 * Query form built around whatever query entity it is given, with the model id also used as the
 * form id; the empty separator array leaves it without named field sections.
 */
package com.meldavan.scm.tr.base.stout.unrecstout.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Title : 取消出库记账明细Form
 */
public class UnrecstoutDtlQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public UnrecstoutDtlQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(UnrecstoutDtlQueryForm.class);
}

/*
 * Editing form for one SkIORecord, built on EOTForm, where the model id given to the constructor
 * also becomes the form id.
 */
package com.meldavan.scm.zw.skio.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.zw.skio.domain.SkIORecord;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SkIORecordForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SkIORecordForm(SkIORecord skIORecord, String modelid) {
		super(skIORecord, modelid);
		setId(modelid);

	}


	/**
	 * Returns two separator keys, baseinfo then otherinfo, in that fixed order.
	 */
	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	private Logger logger = LoggerFactory.getLogger(SkIORecordForm.class);
}

/*
 * Query form for Cert searches, created from the given query entity with the model id as its id;
 * it returns no separators, so fields stay ungrouped.
 */
package com.meldavan.scm.zw.cert.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CertQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public CertQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(CertQueryForm.class);
}

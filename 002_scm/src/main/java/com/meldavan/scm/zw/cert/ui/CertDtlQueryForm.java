/*
 * Query form for CertDtl searches, built on the given query entity and using the model id as its
 * id; it declares no separators, so fields are not grouped.
 */
package com.meldavan.scm.zw.cert.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CertDtlQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public CertDtlQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(CertDtlQueryForm.class);
}

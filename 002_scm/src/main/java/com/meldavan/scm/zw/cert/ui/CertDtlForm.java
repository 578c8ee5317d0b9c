/*
 * Edit form bound to one CertDtl, given the model id as its form id, and naming two separators,
 * baseinfo and otherinfo, for grouping its fields.
 */
package com.meldavan.scm.zw.cert.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.zw.cert.domain.CertDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CertDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public CertDtlForm(CertDtl certDtl, String modelid) {
		super(certDtl, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	private Logger logger = LoggerFactory.getLogger(CertDtlForm.class);
}

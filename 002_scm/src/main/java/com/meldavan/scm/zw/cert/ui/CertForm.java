/*
 * Edit form bound to one Cert, using the model id as its form id and naming two field-group
 * separators, baseinfo and otherinfo.
 */
package com.meldavan.scm.zw.cert.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.zw.cert.domain.Cert;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CertForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public CertForm(Cert cert, String modelid) {
		super(cert, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	private Logger logger = LoggerFactory.getLogger(CertForm.class);
}

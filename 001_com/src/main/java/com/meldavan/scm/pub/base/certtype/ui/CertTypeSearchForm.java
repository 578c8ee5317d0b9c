/*
 * Search form around a CertType entity. Unlike the property and query forms, it passes only the
 * entity to EOTSearchForm and sets the model id afterwards as the component id. It declares no
 * separator sections.
 */
package com.meldavan.scm.pub.base.certtype.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.certtype.domain.CertType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CertTypeSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public CertTypeSearchForm(CertType certType, String modelid) {
		super(certType);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
	private Logger logger=LoggerFactory.getLogger(CertTypeSearchForm.class);
}

/*
 * Query form built on EOTQueryForm from any EOTEntity and a model id. It reuses the model id as
 * the component id and declares no separator sections, so the form shows no grouped sections.
 */
package com.meldavan.scm.pub.base.certtype.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CertTypeQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public CertTypeQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(CertTypeQueryForm.class);
}

/*
 * Property editor form for one protocol detail row, bound to the given entity; the model id also
 * becomes the form id, and the form is split into baseinfo and otherinfo sections.
 */
package com.meldavan.scm.su.order.suprotocal.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.order.suprotocal.domain.SuProtocalDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuProtocalDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SuProtocalDtlForm(SuProtocalDtl suProtocalDtl, String modelid) {
		super(suProtocalDtl, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	private Logger logger = LoggerFactory.getLogger(SuProtocalDtlForm.class);

}

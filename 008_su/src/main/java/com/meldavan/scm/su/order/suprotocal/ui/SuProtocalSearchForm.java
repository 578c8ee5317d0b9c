/*
 * Search form for protocol headers: the entity goes to the inherited constructor without the model
 * id, which is used only as the form id, and no section separators are declared.
 */
package com.meldavan.scm.su.order.suprotocal.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.su.order.suprotocal.domain.SuProtocal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuProtocalSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public SuProtocalSearchForm(SuProtocal suProtocal, String modelid) {
		super(suProtocal);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory
			.getLogger(SuProtocalSearchForm.class);

}

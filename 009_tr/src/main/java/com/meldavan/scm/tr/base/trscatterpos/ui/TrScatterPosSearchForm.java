/*
 * Search form for TrScatterPos criteria; only the entity goes to the superclass, and the model id
 * is set as the form id afterwards. TrScatterPosView passes a TrScatterPosSearch here, so that
 * type must be a TrScatterPos.
 */
package com.meldavan.scm.tr.base.trscatterpos.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.tr.base.trscatterpos.domain.TrScatterPos;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TrScatterPosSearchForm extends EOTSearchForm {
	
	private static final long serialVersionUID = 1L;
	
	public TrScatterPosSearchForm(TrScatterPos trScatterPos, String modelid) {
		super(trScatterPos);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}
	
	private Logger logger = LoggerFactory.getLogger(TrScatterPosSearchForm.class);
}

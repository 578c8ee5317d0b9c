/*
 * Search form for TrScatPosWarm criteria, with no section separators.
 */
package com.meldavan.scm.tr.base.trscatposwarm.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.tr.base.trscatposwarm.domain.TrScatPosWarm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TrScatPosWarmSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public TrScatPosWarmSearchForm(TrScatPosWarm trScatPosWarm, String modelid) {
		// The model id is not handed to the base class here; it only becomes the component id.
		super(trScatPosWarm);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(TrScatPosWarmSearchForm.class);

}

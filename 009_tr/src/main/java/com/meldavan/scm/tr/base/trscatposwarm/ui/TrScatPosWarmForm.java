/*
 * Defines the property form for a TrScatPosWarm record, using the model id both as the form model
 * id and as the component id.
 */
package com.meldavan.scm.tr.base.trscatposwarm.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.base.trscatposwarm.domain.TrScatPosWarm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TrScatPosWarmForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public TrScatPosWarmForm(TrScatPosWarm trScatPosWarm, String modelid) {
		super(trScatPosWarm, modelid);
		this.setId(modelid);
	}

	/**
	 * The form is split into the "baseinfo" and "otherinfo" sections.
	 */
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	public boolean getInitFlag() {
		return false;
	}

	private Logger logger = LoggerFactory.getLogger(TrScatPosWarmForm.class);
}

package com.meldavan.scm.tr.base.storer.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.base.storer.domain.StSection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StSectionForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public StSectionForm(StSection stSection, String modelid) {

		super(stSection, modelid);
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	private Logger logger = LoggerFactory.getLogger(StSectionForm.class);

}

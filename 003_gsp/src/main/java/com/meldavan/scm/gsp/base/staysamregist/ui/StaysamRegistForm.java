/*
 * Edit form for a single StaysamRegist entity, built with a model id that also becomes the form's
 * id, and split into two named separators.
 */
package com.meldavan.scm.gsp.base.staysamregist.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.staysamregist.domain.StaysamRegist;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * StaysamRegistForm
 */
public class StaysamRegistForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public StaysamRegistForm(StaysamRegist staysamRegist, String modelid) {
		super(staysamRegist, modelid);
		// The form id equals the model id passed in, e.g. "staysamRegist" from the view.
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		// Two keys in order, baseinfo then otherinfo, while the query and search forms return
		// none.
		return new String[] { "baseinfo", "otherinfo" };
	}

	/**
	 * 日志
	 */
	private Logger logger = LoggerFactory.getLogger(StaysamRegistForm.class);
}

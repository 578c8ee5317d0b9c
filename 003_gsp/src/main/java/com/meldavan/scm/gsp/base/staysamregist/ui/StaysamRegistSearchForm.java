/*
 * Search form built from a StaysamRegist entity; the model id serves only as the form's id, and no
 * separators are declared.
 */
package com.meldavan.scm.gsp.base.staysamregist.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.staysamregist.domain.StaysamRegist;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * StaysamRegistSearchForm
 */
public class StaysamRegistSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public StaysamRegistSearchForm(StaysamRegist staysamRegist, String modelid) {
		// Only the entity goes to the parent constructor; modelid is used solely for setId on the
		// next line.
		super(staysamRegist);
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		// Empty array: this search form declares no separator keys.
		return new String[] {};
	}

	/**
	 * 日志
	 */
	private Logger logger = LoggerFactory.getLogger(StaysamRegistSearchForm.class);

}

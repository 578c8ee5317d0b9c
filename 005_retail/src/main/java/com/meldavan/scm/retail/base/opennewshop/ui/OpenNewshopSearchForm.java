/*
 * Builds the search form over an OpenNewshop; the base class receives only the entity, and the
 * model id is applied afterwards as the form id. No section separators are declared.
 */
package com.meldavan.scm.retail.base.opennewshop.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.retail.base.opennewshop.domain.OpenNewshop;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OpenNewshopSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public OpenNewshopSearchForm(OpenNewshop openNewshop, String modelid) {
		// Unlike in the query form, modelid is not passed to the base constructor and is used only
		// by setId.
		super(openNewshop);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory
			.getLogger(OpenNewshopSearchForm.class);
}

/*
 * Query form for price-alteration documents, built on any EOTEntity. It defines no form sections,
 * so its fields are not grouped, and it sets its id after the base constructor runs.
 */
package com.meldavan.scm.price.base.alterprice.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * AlterPriceQueryForm
 */
public class AlterPriceQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public AlterPriceQueryForm(EOTEntity eotEntity, String id) {
		super(eotEntity, id);
		setId(id);
	}

	public String[] getFormSeparators() {
		String[] FormSeparatorArray = {};
		return FormSeparatorArray;
	}

	private Logger logger = LoggerFactory.getLogger(AlterPriceQueryForm.class);
}

/*
 * Search form over an AlterPrice entity, with no form sections. Unlike the other forms, its base
 * constructor receives only the entity, and the id is applied afterwards through setId.
 */
package com.meldavan.scm.price.base.alterprice.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.price.base.alterprice.domain.AlterPrice;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * AlterPriceSearchForm
 */
public class AlterPriceSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public AlterPriceSearchForm(AlterPrice eotEntity, String id) {
		super(eotEntity);
		setId(id);
	}

	public String[] getFormSeparators() {
		String[] FormSeparatorArray = {};
		return FormSeparatorArray;
	}

	private Logger logger = LoggerFactory.getLogger(AlterPriceSearchForm.class);
}

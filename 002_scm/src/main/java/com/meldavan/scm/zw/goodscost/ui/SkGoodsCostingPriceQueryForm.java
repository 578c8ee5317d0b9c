/*
 * Query form bound to a query entity, reusing the given id as the form id and declaring no section
 * separators.
 */
package com.meldavan.scm.zw.goodscost.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SkGoodsCostingPriceQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L; 

	public SkGoodsCostingPriceQueryForm(EOTEntity queryList, String id) {
		super(queryList, id);
		this.setId(id);
	}

	/**
	 * Returns an empty array, never null, meaning the query form has no sections.
	 */
	public String[] getFormSeparators() {
		String[] separators = new String[] {};
		return separators;
	}

	private Logger logger = LoggerFactory.getLogger(SkGoodsCostingPriceQueryForm.class);
}

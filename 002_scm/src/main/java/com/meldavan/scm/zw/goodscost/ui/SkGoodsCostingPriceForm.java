/*
 * Edit form for one SkGoodsCostingPrice, built from the entity and a model id that also becomes
 * the form's id, with its fields split into two sections.
 */
package com.meldavan.scm.zw.goodscost.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.zw.goodscost.domain.SkGoodsCostingPrice;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SkGoodsCostingPriceForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public SkGoodsCostingPriceForm(SkGoodsCostingPrice skGoodsCostingPrice, String modelid) {
		super(skGoodsCostingPrice, modelid);
		this.setId(modelid);

	}

	/**
	 * Section keys in display order; a new array is built on every call.
	 */
	public String[] getFormSeparators() {
		String[] separators = new String[] { "baseinfo", "otherinfo" };
		return separators;
	}

	private Logger logger = LoggerFactory.getLogger(SkGoodsCostingPriceForm.class);
}

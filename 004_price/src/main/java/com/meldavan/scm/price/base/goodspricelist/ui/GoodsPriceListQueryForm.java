/*
 * Query form over a GoodsPriceListQuery entity, laid out without section separators.
 */
package com.meldavan.scm.price.base.goodspricelist.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 价格清单查询属性列表
 */
public class GoodsPriceListQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	/**
	 * The model id goes both to the base form and to setId, unlike the search form, which passes
	 * only the entity to its base.
	 */
	public GoodsPriceListQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(GoodsPriceListQueryForm.class);
}

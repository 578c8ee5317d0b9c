/*
 * Search form over the entity it is given, which the view supplies as a blank
 * GoodsPriceListSearch, laid out without section separators.
 */
package com.meldavan.scm.price.base.goodspricelist.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.price.base.goodspricelist.domain.GoodsPriceList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 价格清单搜索属性列表
 */
public class GoodsPriceListSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	/**
	 * The model id is used only as the form id; the base constructor receives just the entity.
	 */
	public GoodsPriceListSearchForm(GoodsPriceList goodsPriceList, String modelid) {
		super(goodsPriceList);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(GoodsPriceListSearchForm.class);
}

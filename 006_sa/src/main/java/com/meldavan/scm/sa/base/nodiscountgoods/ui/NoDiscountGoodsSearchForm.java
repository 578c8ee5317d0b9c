/*
 * The fuzzy-search form for NoDiscountGoods, bound to the given entity and identified by the model
 * id.
 */
package com.meldavan.scm.sa.base.nodiscountgoods.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.sa.base.nodiscountgoods.domain.NoDiscountGoods;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * NoDiscountGoodsSearchForm.java
 * <p> NoDiscountGoods 模糊查询表单类</p>
 */
public class NoDiscountGoodsSearchForm extends EOTSearchForm  {

	private static final long serialVersionUID = 1L;

	public NoDiscountGoodsSearchForm(NoDiscountGoods noDiscountGoods, String modelId) {
		// The base constructor takes only the entity, so the model id reaches the form only
		// through the setId call below.
		super(noDiscountGoods);
		setId(modelId);
	}
	@Override
	public String[] getFormSeparators() {
		// No separator sections are declared for the search form.
		return new String[] {};
	}

	private Logger logger= LoggerFactory.getLogger(NoDiscountGoodsSearchForm.class);
}

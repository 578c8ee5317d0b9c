/*
 * The query form for the NoDiscountGoods module, built on any EOTEntity and identified by the
 * model id.
 */
package com.meldavan.scm.sa.base.nodiscountgoods.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * NoDiscountGoodsQueryForm.java
 * <p> NoDiscountGoods 查询表单类</p>
 */
public class NoDiscountGoodsQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;
	
	public NoDiscountGoodsQueryForm(EOTEntity queryList, String modelId) {
		super(queryList, modelId);
		// The id is set to the model id after the base class is built.
		this.setId(modelId);
	}

	@Override
	public String[] getFormSeparators() {
		// An empty array means this query form declares no separator sections.
		return new String[] {};
	}

	private Logger logger= LoggerFactory.getLogger(NoDiscountGoodsQueryForm.class);
	;
}

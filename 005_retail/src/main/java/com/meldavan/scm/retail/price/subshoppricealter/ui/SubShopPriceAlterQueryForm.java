/*
 * Query form for price alteration headers that builds on the given query entity and model id and
 * defines no field groups.
 */
package com.meldavan.scm.retail.price.subshoppricealter.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SubShopPriceAlterQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public SubShopPriceAlterQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		setId(modelid);
	}

	/**
	 * @desc 属性分组
	 */
	@Override
	public String[] getFormSeparators() {
		// An empty array means the query fields are not split into groups.
		return new String[] {};
	}
}

/*
 * Query form for discount rates that passes the query entity and model id to EOTQueryForm and uses
 * the model id as its form id.
 */
package com.meldavan.scm.sa.base.discount.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * <pre>
 * 查询画面对应类
 * 
 * </pre>
 */
public class DiscountRateQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public DiscountRateQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
 
	public String[] getFormSeparators() {
		// An empty array means this form declares no separator sections.
		return new String[] {};
	}

}

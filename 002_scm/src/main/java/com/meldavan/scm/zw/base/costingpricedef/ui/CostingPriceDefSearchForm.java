/*
 * A search form over a CostingPriceDef. Unlike the query form, it passes the model id only to
 * setId and not to the superclass constructor. It returns an empty separator array, so it declares
 * no sections.
 */
package com.meldavan.scm.zw.base.costingpricedef.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.zw.base.costingpricedef.domain.CostingPriceDef;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * <p>
 * 描述：价格定义查询表单视图
 * </p>
 *
 */
public class CostingPriceDefSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public CostingPriceDefSearchForm(CostingPriceDef costingPriceDef, String modelid) {
		super(costingPriceDef);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[0];
	}

	private Logger logger = LoggerFactory.getLogger(CostingPriceDefSearchForm.class);
}

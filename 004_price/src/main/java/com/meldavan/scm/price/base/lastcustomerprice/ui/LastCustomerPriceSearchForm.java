/*
 * Search form for the last-customer-price list, identified by the module id and declaring no
 * section separators.
 */
package com.meldavan.scm.price.base.lastcustomerprice.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.price.base.lastcustomerprice.domain.LastCustomerPrice;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
* 上次给客户报价的搜索表单类
*/

public class LastCustomerPriceSearchForm extends EOTSearchForm{

	private static final long serialVersionUID = 1L;

	/**
	 * 构造函数
	 * @param lastCustomerPrice -- 实体对象
	 * @param modelid  -- 模块标识
	 */
	public LastCustomerPriceSearchForm(LastCustomerPrice lastCustomerPrice, String modelid) {
		// Unlike the edit and query forms, the base search form receives only the entity, so the
		// module id is applied only through setId. The view passes a LastCustomerPriceSearch here,
		// which the compiler accepts only because it is a LastCustomerPrice subtype.
		super(lastCustomerPrice);
		setId(modelid);
	}
	
	/**
	 * 定义分隔
	 */
	public String[] getFormSeparators() {
		return new String[] {};
	}
			
	private Logger logger = LoggerFactory.getLogger(LastCustomerPriceSearchForm.class);
}

/*
 * Search form for the price-type list, identified by the module id and declaring no section
 * separators.
 */
package com.meldavan.scm.price.base.pricetype.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
* 报价所属分类的搜索表单类
*/

public class PriceTypeSearchForm extends EOTSearchForm{

	private static final long serialVersionUID = 1L;

	/**
	 * 构造函数
	 * @param priceType -- 实体对象
	 * @param modelid  -- 模块标识
	 */
	public PriceTypeSearchForm(PriceType priceType, String modelid) {
		// The base search form receives only the entity, and the module id is applied through
		// setId. PriceTypeView passes a PriceTypeSearch, so that class must be a PriceType
		// subtype.
		super(priceType);
		setId(modelid);
	}
	
	/**
	 * 定义分隔
	 */
	public String[] getFormSeparators() {
		return new String[] {};
	}
			
	private Logger logger = LoggerFactory.getLogger(PriceTypeSearchForm.class);
}

/*
 * Edit form for a single LastCustomerPrice entity, laid out in a base-info section and an
 * other-info section.
 */
package com.meldavan.scm.price.base.lastcustomerprice.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.price.base.lastcustomerprice.domain.LastCustomerPrice;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
* 上次给客户报价的表单类
*/

public class LastCustomerPriceForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	/**
	 * 构造函数
	 * @param lastCustomerPrice -- 实体对象
	 * @param modelid  -- 模块标识
	 */
	public LastCustomerPriceForm(LastCustomerPrice lastCustomerPrice, String modelid) {
		super(lastCustomerPrice, modelid);
		// The module id also becomes the component id, so forms built by the view and by the table
		// form both get the id lastCustomerPrice.
		setId(modelid);
	}
	 
	 /**
     * 定义分隔
     */
	public String[] getFormSeparators() {
		// Section keys, in the order they are declared.
		return new String[] {"baseinfo","otherinfo"};
	}
			
	private Logger logger = LoggerFactory.getLogger(LastCustomerPriceForm.class);
}

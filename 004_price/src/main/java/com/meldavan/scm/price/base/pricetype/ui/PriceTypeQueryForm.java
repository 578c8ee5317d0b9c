/*
 * Query picker form bound to whichever entity it is given, with the module id reused as its
 * component id and no section separators.
 */
package com.meldavan.scm.price.base.pricetype.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
* 报价所属分类的查询表单类
*/
public class PriceTypeQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	/**
	 * 构造函数
	 * @param queryList -- 定制查询实体对象
	 * @param modelid  -- 模块标识
	 */
	public PriceTypeQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
	
	/**
     * 定义分隔
     */
    public String[] getFormSeparators() {
		// An empty array declares no separator sections.
		return new String[] {};

	}
			
	private Logger logger = LoggerFactory.getLogger(PriceTypeQueryForm.class);
}

/*
 * Single-table search form for sales orders. It passes only the entity to EOTSearchForm and sets
 * the module id afterwards; its empty separator array keeps the form unpaged.
 */
package com.meldavan.scm.sa.base.salesorder.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SalesOrderSearchForm extends EOTSearchForm{
	
	private static final long serialVersionUID = 1L;

	/**
	 * 单表查询表单构造函数
	 * @param salesOrder 实体
	 * @param modelid 模块id，已经是最终id，即包含了布局器id，由框架生成
	 */
	public SalesOrderSearchForm(SalesOrder salesOrder,String modelid) {
		super(salesOrder);
		setId(modelid);
	}
	
	/*
	 * 返回值不为空时为分页，否则不分页
	 * id：Tab对应的id
	 * label：Tab名称
	 * */
	public String[] getFormSeparators() {
		return new String[]{};
	}
	
	private Logger logger = LoggerFactory.getLogger(SalesOrderSearchForm.class);

}

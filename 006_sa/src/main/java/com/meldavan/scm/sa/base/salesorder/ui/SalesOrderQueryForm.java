/*
 * Advanced query form for sales orders. It passes the query entity and final module id to
 * EOTQueryForm, registers the same id, and returns an empty separator array so the form has no
 * tabs.
 */
package com.meldavan.scm.sa.base.salesorder.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SalesOrderQueryForm extends EOTQueryForm {
	
	private static final long serialVersionUID = 1L;

	/**
	 * 详细高级查询表单构造函数
	 * @param queryList 实体
	 * @param modelid 模块id，已经是最终id，即包含了布局器id，由框架生成
	 */
	public SalesOrderQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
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
	
	private Logger logger = LoggerFactory.getLogger(SalesOrderQueryForm.class);
	

}

/*
 * Query form for shelf records, built on the given query entity with the model id as its form id
 * and no panel separators.
 */
package com.meldavan.scm.retail.base.reqshelf.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 货架资料查询对象表单。用于表单布局控制和事件定义
 *
 */
public class ReqShelfQueryForm extends EOTQueryForm{
	private static final long serialVersionUID = 1L;
	private Logger logger = LoggerFactory.getLogger(ReqShelfQueryForm.class);
	
	public ReqShelfQueryForm(EOTEntity queryList,String modelid){
		super(queryList,modelid);
		// The id matches the model id the view supplies.
		this.setId(modelid);//必须
	}
	
	/**
	 * 定义分页面板
	 * @return
	 */
	public String[] getFormSeparators(){
		return new String[]{};
	}
}

/*
 * Quick-search form for shelves, built on the given search entity with no panel separators.
 */
package com.meldavan.scm.retail.base.reqshelf.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.retail.base.reqshelf.domain.ReqShelf;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 货架资料快速查询表单。用于表单布局控制和事件定义
 *
 */
public class ReqShelfSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;
	private Logger logger = LoggerFactory.getLogger(ReqShelfSearchForm.class);
	
	public ReqShelfSearchForm(ReqShelf reqShelf,String modelid) {
		// Unlike the other shelf forms, the model id is not passed to the parent constructor; it
		// is only used as the form id.
		super(reqShelf);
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

/*
 * Query form for goods feature records; the model id goes to the superclass and also becomes the
 * form id.
 */
package com.meldavan.scm.tr.base.goodsfeature.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *商品货位处理对象UI表单
 */
public class GoodsFeatureQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	/**
	 *构造器
	 *
	 *@param queryList 查询列表
	 *@param modelid 模型id
	 */
	public GoodsFeatureQueryForm(EOTEntity queryList, String modelid) {
		super(queryList,modelid);
		setId(modelid);
	}

	/**
	 *获得表单分组
	 */
	public String[] getFormSeparators() {
		// An empty array, so this query form declares no field groups.
		return new String[] {};
	}
	
	private Logger logger = LoggerFactory.getLogger(GoodsFeatureQueryForm.class);

}

/*
 * Simple search form for goods records. The entity goes to the base search form, the model id
 * becomes the component id, and the form has no field sections.
 */
package com.meldavan.scm.pub.base.goods.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 货品简单查询页面
 */
public class GoodsSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public GoodsSearchForm(Goods goods, String modelid) {
		super(goods);
		this.setId(modelid);
	}

	public String[] getFormSeparators(){
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(GoodsSearchForm.class);
}

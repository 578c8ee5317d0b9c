/*
 * Property form for editing one GoodsPriceList header in the sections "baseinfo" and "otherinfo".
 */
package com.meldavan.scm.price.base.goodspricelist.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.price.base.goodspricelist.domain.GoodsPriceList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 价格清单属性列表
 */
public class GoodsPriceListForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	/**
	 * The model id is given to the base form and also set as the id; the view and the table form
	 * both pass "goodsPriceList".
	 */
	public GoodsPriceListForm(GoodsPriceList goodsPriceList, String modelid) {
		super(goodsPriceList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo"};
	}

	/***************************************************************************
	 * 
	 * 在编辑状态下, 初始化是否可用.
	 * true =  所有控件可用.
	 */
	public boolean getInitFlag(){
		return false;
	}

	private Logger logger = LoggerFactory.getLogger(GoodsPriceListForm.class);
}

/*
 * Property form that edits one GoodsPriceListDtl in the sections "baseinfo" and "otherinfo".
 */
package com.meldavan.scm.price.base.goodspricelist.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.price.base.goodspricelist.domain.GoodsPriceListDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 价格清单明细属性列表
 */
public class GoodsPriceListDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	/**
	 * The model id goes both to the base form and to setId; the table forms pass
	 * "goodsPriceListDtl" here, so the form and its id share that key.
	 */
	public GoodsPriceListDtlForm(GoodsPriceListDtl goodsPriceListDtl, String modelid) {
		super(goodsPriceListDtl, modelid);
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

	private Logger logger = LoggerFactory.getLogger(GoodsPriceListDtlForm.class);

}

/*
 * Edit form for one ReturnCheckGoods record, bound to the given entity and model id. The
 * constructor also uses the model id as the form's id, and the form declares two sections.
 */
package com.meldavan.scm.gsp.base.returncheckgoods.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.returncheckgoods.domain.ReturnCheckGoods;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 退货抽检商品Form.<br/>
 * 退货抽 检商品的GUI信息、以及编辑画面的验证逻辑都在这里进行定义。
 */
public class ReturnCheckGoodsForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public ReturnCheckGoodsForm(ReturnCheckGoods returnCheckGoods, String modelid) {
		super(returnCheckGoods, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		// Section keys in display order. The view and the table form both create this form with
		// the model id returnCheckGoods.
		String[] test = { "baseinfo", "otherinfo" };
		return test;
	}

	private Logger logger = LoggerFactory.getLogger(ReturnCheckGoodsForm.class);

}

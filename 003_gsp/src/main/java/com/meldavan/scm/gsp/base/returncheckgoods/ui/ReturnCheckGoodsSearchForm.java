/*
 * Search form that holds the query conditions for return check goods. It is built on a
 * ReturnCheckGoods entity and identified by the model id.
 */
package com.meldavan.scm.gsp.base.returncheckgoods.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.returncheckgoods.domain.ReturnCheckGoods;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 退货抽检商品查询Form. 定义查询条件。
 */
public class ReturnCheckGoodsSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public ReturnCheckGoodsSearchForm(ReturnCheckGoods returnCheckGoods, String modelid) {
		// Unlike the edit and query forms, the parent constructor receives only the entity. The
		// model id reaches this form only through setId.
		super(returnCheckGoods);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {

		String []test= { };
		return test;
	}
	
	private Logger logger = LoggerFactory.getLogger(ReturnCheckGoodsSearchForm.class);

}

/*
 * Binds a GoodsApprove-typed entity to the platform search form, sets the component id to formId
 * and declares no separators.
 */
package com.meldavan.scm.pub.base.goodsapprove.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.goodsapprove.domain.GoodsApprove;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsApproveSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	/**
	 * 构造函数<br/>
	 * 
	 * @param eot
	 *            对像模型
	 * @param formId
	 *            表单ID
	 */
	public GoodsApproveSearchForm(GoodsApprove eot, String formId) {
		// Only the entity goes to the base constructor; formId takes effect solely through setId
		// below.
		super(eot);
		this.setId(formId);
	}

	/**
	 * 取得分隔标签ID清单
	 * 
	 * @return new String[0]:分隔标签ID清单
	 */
	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(GoodsApproveSearchForm.class);
}

/*
 * Wraps a query entity in the platform query form under the given form id and returns an empty
 * separator list.
 */
package com.meldavan.scm.pub.base.goodsapprove.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsApproveQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	/**
	 * 构造函数<br/>
	 * 
	 * @param queryList
	 *            对像模型
	 * @param formId
	 *            表单ID
	 */
	public GoodsApproveQueryForm(EOTEntity queryList, String formId) {
		super(queryList, formId);
		this.setId(formId);
	}

	/**
	 * 取得分隔标签ID清单
	 * 
	 * @return new String[0]:分隔标签ID清单
	 */
	@Override
	public String[] getFormSeparators() {
		// An empty array rather than null, so callers that loop over the separators see zero
		// entries.
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(GoodsApproveQueryForm.class);
}

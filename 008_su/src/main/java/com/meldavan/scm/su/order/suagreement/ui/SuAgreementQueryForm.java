/*
 * Query screen for purchase agreements. It passes the entity and model id to EOTQueryForm, also
 * uses the model id as the form id, and declares no separator groups.
 */
package com.meldavan.scm.su.order.suagreement.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * <p>
 *
 * 采购协议单处理类：
 *            1、包含采购协议单查询界面设计
 *
 * <p>类名：SuAgreementQueryForm</p>
 *
 *
 */
public class SuAgreementQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public SuAgreementQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

}

/*
 * Query screen for the plans of a purchase agreement. It hands the entity and model id to
 * EOTQueryForm, reuses the model id as the form id, and declares no separator groups.
 */
package com.meldavan.scm.su.order.suagreement.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * <p>
 *
 * 采购协议单关联采购计划Tab界面设计：
 *            1、包含采购协议单关联采购计划Tab界面查询页面设计
 *
 * <p>类名：SuAgreementToplanQueryForm</p>
 *
 *
 */
public class SuAgreementToplanQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public SuAgreementToplanQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

}

/*
 * Edit form for a payment-plan master record, laid out on the two pages baseinfo and otherinfo and
 * with the workflow flag turned off. It adds no validation of its own.
 */
package com.meldavan.scm.su.base.supropayplan.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.base.supropayplan.domain.SuProPayPlan;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

 /**
 * 付款计划主表Form
 */

public class SuProPayPlanForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SuProPayPlanForm(SuProPayPlan suProPayPlan, String modelid) {
		super(suProPayPlan, modelid);
		setId(modelid);
	}
	
	//定义分页
	@Override
	public String[] getFormSeparators(){
		return new String[] {"baseinfo","otherinfo" };// 分页的, 重写它
	}
	
	/**
	 * 定义单据是否该实现流程配件，默认为是
	 * @return
	 */
	@Override
	public boolean getInitFlag(){
		return false;
	}
	
	private Logger logger = LoggerFactory.getLogger(SuProPayPlanForm.class);
}

/*
 * Property form for a training plan header. It is bound to a TrainPlan under the given model id,
 * which is reused as the form id, and has two sections.
 */
package com.meldavan.scm.gsp.base.trainplan.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.trainplan.domain.TrainPlan;

/**
 * 培训计划单属性表单类定义
 */
public class TrainPlanForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public TrainPlanForm(TrainPlan trainPlan, String modelid) {
		super(trainPlan, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
}

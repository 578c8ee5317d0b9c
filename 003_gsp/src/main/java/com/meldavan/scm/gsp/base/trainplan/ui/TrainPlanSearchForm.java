/*
 * Search form for training plans. Only the entity goes to the superclass, the model id is used
 * just as this form's id, and no sections are declared.
 */
package com.meldavan.scm.gsp.base.trainplan.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.trainplan.domain.TrainPlan;

/**
 * 培训计划单搜索表单类定义
 */
public class TrainPlanSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public TrainPlanSearchForm(TrainPlan trainPlan, String modelid) {
		super(trainPlan);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}
}

/*
 * Property form for one training plan detail row. It is bound to a TrainPlanDtl under the given
 * model id, which also becomes the form id, and has two sections.
 */
package com.meldavan.scm.gsp.base.trainplan.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.trainplan.domain.TrainPlanDtl;

/**
 * 培训计划单细单属性表单类定义
 */
public class TrainPlanDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public TrainPlanDtlForm(TrainPlanDtl trainPlanDtl, String modelid) {
		super(trainPlanDtl, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
}

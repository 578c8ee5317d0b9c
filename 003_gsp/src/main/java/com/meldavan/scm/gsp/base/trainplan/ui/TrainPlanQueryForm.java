/*
 * Query form for training plans that wraps the entity it is given. It uses the model id as its
 * form id and declares no sections.
 */
package com.meldavan.scm.gsp.base.trainplan.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 培训计划单查询表单类定义
 */
public class TrainPlanQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public TrainPlanQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}
}

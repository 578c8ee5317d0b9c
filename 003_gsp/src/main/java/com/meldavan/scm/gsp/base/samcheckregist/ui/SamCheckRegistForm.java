/*
 * Edit form for one SamCheckRegist record, bound to the given entity and model id. The constructor
 * also uses the model id as the form's id, and the form declares two sections.
 */
package com.meldavan.scm.gsp.base.samcheckregist.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.samcheckregist.domain.SamCheckRegist;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 抽样记录表Form.
 * 样记录表的GUI信息、以及编辑画面的验证逻辑都在这里进行定义
 */
public class SamCheckRegistForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SamCheckRegistForm(SamCheckRegist samCheckRegist, String modelid) {
		super(samCheckRegist, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		// Section keys in display order. The view and the table form both create this form with
		// the model id samCheckRegist.
		String[] test = { "baseinfo", "otherinfo" };
		return test;
	}

	private Logger logger = LoggerFactory.getLogger(SamCheckRegistForm.class);

}

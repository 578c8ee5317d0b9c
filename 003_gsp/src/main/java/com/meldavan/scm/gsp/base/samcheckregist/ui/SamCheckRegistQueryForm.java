/*
 * Query form over any EOTEntity; the view supplies a SamCheckRegistQuery. The constructor uses the
 * model id as the form's id, and the form declares no sections.
 */
package com.meldavan.scm.gsp.base.samcheckregist.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 抽样记录表待 查项目Form. 样记录表待查的GUI信息以及验证逻辑都在这里进行定义
 */
public class SamCheckRegistQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public SamCheckRegistQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		// Returns no section keys, unlike the edit form, which returns baseinfo and otherinfo.
		String[] test = {};
		return test;
	}

	private Logger logger = LoggerFactory.getLogger(SamCheckRegistQueryForm.class);

}

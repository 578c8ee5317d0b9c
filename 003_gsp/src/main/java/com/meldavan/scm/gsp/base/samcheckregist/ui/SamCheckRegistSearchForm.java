/*
 * Search form that holds the query conditions for the sampling register. It is built on a
 * SamCheckRegist entity and identified by the model id.
 */
package com.meldavan.scm.gsp.base.samcheckregist.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.samcheckregist.domain.SamCheckRegist;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 抽样记录表查询Form. 定义查询条件
 */

public class SamCheckRegistSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public SamCheckRegistSearchForm(SamCheckRegist samCheckRegist, String modelid) {
		// The parent constructor receives only the entity. The model id reaches this form only
		// through setId.
		super(samCheckRegist);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		String[] test = {};
		return test;
	}

	private Logger logger = LoggerFactory.getLogger(SamCheckRegistSearchForm.class);

}

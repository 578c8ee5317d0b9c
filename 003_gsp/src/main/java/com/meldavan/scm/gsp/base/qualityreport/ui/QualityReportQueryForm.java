/*
 * Query form for quality report lists, built on the given entity and model id. It declares no
 * section separators.
 */
package com.meldavan.scm.gsp.base.qualityreport.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 质量复检申请单主表查询,SQL查询
 */
public class QualityReportQueryForm extends EOTQueryForm{

	private static final long serialVersionUID = 1L;

	public QualityReportQueryForm(EOTEntity queryList, String modelid){
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { };
	}

}

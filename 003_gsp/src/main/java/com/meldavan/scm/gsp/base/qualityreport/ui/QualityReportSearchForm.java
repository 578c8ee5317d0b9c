/*
 * Search form for quality reports. Unlike the other forms, it passes only the entity to its
 * superclass and applies the model id only through setId.
 */
package com.meldavan.scm.gsp.base.qualityreport.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.qualityreport.domain.QualityReport;

/**
 * 质量复检申请单主表搜索
 */
public class QualityReportSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public QualityReportSearchForm(QualityReport qualityReport, String modelid){
		super(qualityReport);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { };
	}

}

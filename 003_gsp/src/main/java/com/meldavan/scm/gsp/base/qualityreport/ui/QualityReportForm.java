/*
 * Property form for the quality report header, editing a QualityReport bound under the given model
 * id and laid out in a baseinfo and an otherinfo section.
 */
package com.meldavan.scm.gsp.base.qualityreport.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.qualityreport.domain.QualityReport;

/**
 * 质量复检申请单主表单
 *
 */
public class QualityReportForm extends EOTForm{

	private static final long serialVersionUID = 1L;

	public QualityReportForm(QualityReport qualityReport, String modelid){
		super(qualityReport, modelid);
		setId(modelid);
	}


	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
}

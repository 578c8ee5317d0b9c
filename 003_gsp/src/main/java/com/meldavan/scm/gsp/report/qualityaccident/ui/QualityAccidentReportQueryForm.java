/*
 * Query form built on the given query entity, with the model id doubling as the form id. Its
 * fields are not split into sections.
 */
package com.meldavan.scm.gsp.report.qualityaccident.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class QualityAccidentReportQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public  QualityAccidentReportQueryForm(final EOTEntity queryList, final String modelid) {
		super(queryList, modelid);
		setId(modelid);
		
	}
	
	//进行表单分区展示
	public String[] getFormSeparators() {
		// An empty array means there are no section separators.
		return new String[] {};
	}

}

/*
 * Query form for the agreement plan report: it wraps the given query entity, takes the model id as
 * its id, and declares no section separators.
 */
package com.meldavan.scm.su.report.suagreementplanreport.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SuAgreementPlanReportQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public SuAgreementPlanReportQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

}

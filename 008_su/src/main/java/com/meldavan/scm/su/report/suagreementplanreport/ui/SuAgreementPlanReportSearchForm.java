/*
 * Search form for the agreement plan report. Only the entity goes to the base constructor, and the
 * model id is set afterwards as the form id. No sections are declared.
 */
package com.meldavan.scm.su.report.suagreementplanreport.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.su.report.suagreementplanreport.domain.SuAgreementPlanReport;

public class SuAgreementPlanReportSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public SuAgreementPlanReportSearchForm(final SuAgreementPlanReport suAgreementPlanReport, final String modelid) {

		super(suAgreementPlanReport);
		setId(modelid);

	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

}

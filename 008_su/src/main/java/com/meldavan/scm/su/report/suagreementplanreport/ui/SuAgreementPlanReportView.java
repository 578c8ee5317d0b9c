/*
 * Master view for the agreement plan report, acting as a factory for the edit, table, search and
 * query forms. Each form gets a fresh entity or query object plus the shared model id
 * "suAgreementPlanReport". Its detail form names no editable fields, and its table hides the edit
 * commands.
 */
package com.meldavan.scm.su.report.suagreementplanreport.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.report.suagreementplanreport.domain.SuAgreementPlanReport;
import com.meldavan.scm.su.report.suagreementplanreport.domain.SuAgreementPlanReportQuery;
import com.meldavan.scm.su.report.suagreementplanreport.domain.SuAgreementPlanReportSearch;

public class SuAgreementPlanReportView extends AbstractMasterView {

	public String getModelId() {
		return "suAgreementPlanReport";
	}

	public EOTForm getPropertyForm() {
		return new SuAgreementPlanReportForm(new SuAgreementPlanReport(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new SuAgreementPlanReportTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
	}

	/**
	 * The search form uses SuAgreementPlanReportSearch and the query form uses
	 * SuAgreementPlanReportQuery; both are different classes from the entity that getEOTEntity
	 * returns.
	 */
	public EOTSearchForm createSearchForm() {
		return new SuAgreementPlanReportSearchForm(new SuAgreementPlanReportSearch(), getModelId());
	}

	public EOTEntity getEOTEntity() {

		return new SuAgreementPlanReport();
	}

	public EOTForm createQueryForm() {

		return new SuAgreementPlanReportQueryForm(new SuAgreementPlanReportQuery(), getModelId());
	}

}

/*
 * Table form for agreement plan report rows, set up as a report: it hides the new, modify, delete
 * and save commands, ties its rows to a parent named "suAgreement", and opens the non-editable
 * SuAgreementPlanReportForm for a selected row. It can be built on a property of a parent form
 * model or on its own data store, and it lets every column be filtered. It still supplies a preset
 * blank entity through beforeNew.
 */
package com.meldavan.scm.su.report.suagreementplanreport.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.report.suagreementplanreport.domain.SuAgreementPlanReport;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

@SuppressWarnings("rawtypes")
public class SuAgreementPlanReportTableForm extends EOTTableForm implements ApplicationListener {


	public SuAgreementPlanReportTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SuAgreementPlanReportTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		SuAgreementPlanReport suAgreementPlanReport = new SuAgreementPlanReport();
		suAgreementPlanReport.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		suAgreementPlanReport.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return suAgreementPlanReport;
	}


	/**
	 * The literal "suAgreementPlanReport" matches SuAgreementPlanReportView.getModelId(), so
	 * change both together.
	 */
	public EOTForm getPropertyForm() {
		return new SuAgreementPlanReportForm(new SuAgreementPlanReport(), "suAgreementPlanReport");
	}
	
	/**
	 * Adds the four edit command ids before asking the base class for its vector, so the list it
	 * returns already contains them.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
	}
	
	/**
	 * The parent relation name is the fixed string "suAgreement"; although the method declares
	 * Exception, this body never throws.
	 */
	public String getParentRelateName() throws Exception {
		return "suAgreement";
	}
	
}

/*
 * Read-only table of the plan tracking rows for one purchase agreement. Rows link to the parent
 * through agreementid and are loaded with a MyBatis query. The table hides the new, modify,
 * delete, save and query commands, makes every column filterable, and opens
 * SuAgreementPlanReportForm as its detail view.
 */
package com.meldavan.scm.su.order.suagreement.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.report.suagreementplanreport.domain.SuAgreementPlanReport;
import com.meldavan.scm.su.report.suagreementplanreport.ui.SuAgreementPlanReportForm;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * <p>
 *
 * 采购协议计划跟踪表表体处理类：
 *            1、只读显示，隐藏新增、修改、删除、保存、查询命令
 *
 * <p>类名：SuAgreementPlanReportTableForm</p>
 *
 *
 */
public class SuAgreementPlanReportTableForm extends EOTTableForm implements
		ApplicationListener {

	public SuAgreementPlanReportTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SuAgreementPlanReportTableForm(EOTDataStore eotDs, String formId) {
		super(eotDs, formId);
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModal, ValueModel valueHolder,
			EventList eventList) {
		new EOTDataStore();
		return null;
	}

	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	public String[] getFilterCols() {
		// Every displayed column can be filtered.
		return getColumnPropertyNames();
	}

	public EOTEntity beforeNew() {
		// A new row starts with initial use status and new record status, even though the new
		// command is hidden.
		SuAgreementPlanReport suAgreementPlanReport = new SuAgreementPlanReport();
		suAgreementPlanReport.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		suAgreementPlanReport.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return suAgreementPlanReport;
	}
	public EOTForm getPropertyForm() {
			return new SuAgreementPlanReportForm(new SuAgreementPlanReport(), "suAgreementPlanReport");
		}

		@Override
		protected Vector<String> getUnVisibleCommand() {
			// The five commands are registered as hidden before the superclass list is returned.
			addUnVisibleCommand(this.getNewFormObjectCommandId());
			addUnVisibleCommand(this.getModifyCommandId());
			addUnVisibleCommand(this.getDeleteCommandId());
			addUnVisibleCommand(this.getSaveCommandId());
			addUnVisibleCommand(this.getQueryCommandId());
			return super.getUnVisibleCommand();
		}

		/**
		 * 子表与父表关联的字段
		 */
		public String getParentRelateName() throws Exception {
			// Rows are matched to the selected agreement by this column.
			return "agreementid";
		}
		/**
		 * 使用MyBatis查询
		 */
		public boolean isMybatisQuery() {
			return true;
		}
}

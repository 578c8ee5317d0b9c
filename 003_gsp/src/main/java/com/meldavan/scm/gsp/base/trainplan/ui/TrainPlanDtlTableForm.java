/*
 * Grid of detail rows shown under the selected training plan, related to it through plandocid and
 * loaded through MyBatis queries. New rows are attached to the parent form's selected plan.
 * Editing, deleting and adding are allowed only while that plan's status is 2 or unset, and a
 * refused delete or new shows a message. The save and query commands are hidden from this grid.
 */
package com.meldavan.scm.gsp.base.trainplan.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.trainplan.domain.TrainPlan;
import com.meldavan.scm.gsp.base.trainplan.domain.TrainPlanDtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 培训计划单细单表格表单类定义
 */
public class TrainPlanDtlTableForm extends EOTTableForm implements
		ApplicationListener {

	public TrainPlanDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public TrainPlanDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	public EOTEntity beforeNew() {
		TrainPlanDtl trainPlanDtl = new TrainPlanDtl();
		// The new row is linked to the plan selected in the parent form, so a parent form must be
		// set and its selection must be a TrainPlan, or the cast fails.
		trainPlanDtl.setTrainPlan((TrainPlan) getParentForm().getSelectData());
		trainPlanDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		trainPlanDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return trainPlanDtl;
	}

	public EOTForm getPropertyForm() {
		return new TrainPlanDtlForm(new TrainPlanDtl(), "trainPlanDtl");
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Save and query are added to the hidden set before the set is read back, so the returned
		// vector already contains them.
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	public String getParentRelateName() throws Exception {
		// Names plandocid as the property that relates these rows to the parent plan.
		return "plandocid";
	}

	@Override
	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	public boolean canModify() {
		TrainPlan trainPlan = (TrainPlan) getParentForm().getSelectData();
		Long usestatus = trainPlan.getUsestatus();
		// A plan with no status yet is treated as temporary (2), so its rows stay editable.
		if (usestatus == null) {
			usestatus = Long.valueOf(2L);
		}
		if (!usestatus.equals(Long.valueOf(2L))) {
			return false;
		}
		return true;
	}

	@Override
	public boolean canDelete() {
		TrainPlan trainPlan = (TrainPlan) getParentForm().getSelectData();
		Long usestatus = trainPlan.getUsestatus();
		if (usestatus == null) {
			usestatus = Long.valueOf(2L);
		}
		if (!usestatus.equals(Long.valueOf(2L))) {
			// Same rule as canModify, but a refusal also shows a message box here.
			showMessage("提示", "不是临时状态不允许删除");
			return false;
		}
		return true;
	}

	@Override
	public boolean canNew() {
		TrainPlan trainPlan = (TrainPlan) getParentForm().getSelectData();
		Long usestatus = trainPlan.getUsestatus();
		if (usestatus == null) {
			usestatus = Long.valueOf(2L);
		}
		if (!usestatus.equals(Long.valueOf(2L))) {
			// New detail rows, whether added by hand or through the parent's selectEmp, require
			// the parent plan to be in status 2.
			showMessage("提示", "不是临时状态不允许新增细单");
			return false;
		}
		return true;
	}
}

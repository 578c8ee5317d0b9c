/*
 * Detail table listing the trainees of the training row selected in the parent form. It adds two
 * commands: mutiemployee bulk-adds employees through a picker, and trainsign sends attendance to
 * the server. New, modify, delete and both commands all require exactly one selected training that
 * is not finished (isfinish 2), and sign-in also requires it to be formal rather than temporary
 * (userstate 1). New rows come from beforeNew, which mutiemployee reuses for each picked employee
 * before saving through the parent form.
 */
package com.meldavan.scm.pub.oa.train.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.train.domain.Train;
import com.meldavan.scm.pub.oa.train.domain.TrainDtl;
import com.meldavan.scm.pub.picker.InternalEmployeePicker;

import java.util.ArrayList;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class TrainDtlTableForm extends EOTTableForm implements
		ApplicationListener {
	public TrainDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public TrainDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every displayed column can be filtered.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {

		return null;
	}

	protected List registerLocalCommands() {

		return super.registerLocalCommands();
	}

	/**
	 * Builds a row in initial use status and new flow status for the training at the parent's
	 * selected index in its final list. Attend starts at 0 so sign-in can later set it to 1.
	 */
	public EOTEntity beforeNew() {
		TrainDtl trainDtl = new TrainDtl();
		trainDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL); // 使用状态
		trainDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW); // 流程状态
		EventList finalEventList = getParentForm().getFinalEventList();
		Train train = (Train) finalEventList.get(getParentForm()
				.getSelectedIndex()); // 根据选中行获取
		trainDtl.setTrainid(train.getTrainid());
		trainDtl.setTrain(train);
		trainDtl.setAttend(0L);

		return trainDtl; // 返回初始化完毕的entity
	}

	public EOTForm getPropertyForm() {

		return new TrainDtlForm(new TrainDtl(), "trainDtl"); // 返回初始化完毕的
																// propertyform
	}

	// 主entity用来做关联
	public String getParentRelateName() throws Exception {
		return "trainid";// 外键id
	}

	// 设置查询
	public boolean isMybatisQuery() {
		return true;
	}

	/**
	 * doExecuteCommand dispatches these ids by the same strings.
	 */
	protected void registerCommands() {
		addCommand("mutiemployee");
		addCommand("trainsign");
		super.registerCommands();
	}

	/**
	 * Runs the matching custom handler and then always passes the id on to the inherited handler
	 * as well.
	 */
	public void doExecuteCommand(String commandId) {

		if ("mutiemployee".equals(commandId)) {
			this.mutiemployee(commandId);
		}

		if ("trainsign".equals(commandId)) {
			this.trainsign(commandId);
		}
		super.doExecuteCommand(commandId);

	}

	/**
	 * Client-side checks come before sending: one formal, unfinished training must be selected,
	 * plus at least one detail row. An empty detail selection returns without a message.
	 */
	private void trainsign(String commandId) {

		List<Train> docsList = (List<Train>) getParentForm()
				.getSelectDataList();
		if (ObjectHelper.isNULL(docsList)) {
			this.showMessage("提示", "请选择培训项目！");
			return;
		}
		if (docsList.size() > 1) {
			this.showMessage("提示", "每次只能选择一个培训项目");
			return;
		}
		Long trainid = docsList.get(0).getTrainid();
		Train train = docsList.get(0);
		Long isfinish = train.getIsfinish();
		Long usestatus = train.getUserstate();
		if (usestatus == 1l) {
			this.showMessage("提示", "该培训项目为临时状态 不能签到");
			return;
		}
		if (isfinish == 2l) {
			this.showMessage("提示", "该培训项目已经完成 不能签到");
			return;
		}
		List trainDtlList = this.getSelectDataList();

		if (trainDtlList == null || trainDtlList.size() == 0) {

			return;
		}
		sendToServer(commandId);

	}

	@SuppressWarnings("unchecked")
	private void mutiemployee(String commandId) {
		List<Train> docsList = (List<Train>) getParentForm()
				.getSelectDataList();
		if (ObjectHelper.isNULL(docsList)) {
			this.showMessage("提示", "请选择培训项目！");
			return;
		}
		if (docsList.size() > 1) {
			this.showMessage("提示", "每次只能选择一个培训项目");
			return;
		}

		Long trainid = docsList.get(0).getTrainid();
		Train train = docsList.get(0);
		Long isfinish = train.getIsfinish();
		if (isfinish == 2l) {
			this.showMessage("提示", "该培训项目已经完成 不能新增人员");
			return;
		}
		InternalEmployeePicker picker = new InternalEmployeePicker();
		List<HighQuery> querylist = new ArrayList<HighQuery>();

		// Hides employees already on this training, so for trainid 7 anyone with an oa_trainDtl
		// row for training 7 is excluded from the picker.
		String wheres = "employeeid not in (select employeeid from oa_trainDtl where trainid="
				+ trainid + ") ";
		HighQuery highQuery = new HighQuery();
		highQuery.setProperties("sql_wheres");
		highQuery.setValue1(wheres);
		highQuery.setType("=");
		highQuery.setClassType(Object.class);
		highQuery.setSelect(true);
		querylist.add(highQuery);
		picker.appendExtraWheres(querylist);
		picker.setAutoSelect(true);
		picker.showView();
		List<Employee> reultList = picker.getReultList();

		// Each picked employee becomes a beforeNew row with employee, employeeid and trainid set,
		// which is then added through handleNewObject.
		for (Employee object : reultList) {
			TrainDtl traindtl = (TrainDtl) beforeNew();
			traindtl.setEmployee(object);
			traindtl.setEmployeeid(object.getEmployeeId());
			traindtl.setTrainid(trainid);
			handleNewObject(traindtl);
		}
		// Saves through the parent form only when something was picked, so an empty pick writes
		// nothing.
		if (reultList.size() > 0) {
			getParentForm().save();
		}

	}

	/**
	 * Applies the same selection checks as the commands, each with a message, before the inherited
	 * rule.
	 */
	public boolean canNew() { // 新增时判断状态控制不能新增
		List<Train> docsList = (List<Train>) getParentForm()
				.getSelectDataList();
		if (ObjectHelper.isNULL(docsList)) {
			this.showMessage("提示", "请选择培训项目！");
			return false;
		}
		if (docsList.size() > 1) {
			this.showMessage("提示", "每次只能选择一个培训项目");
			return false;
		}
		Long trainid = docsList.get(0).getTrainid();
		Train train = docsList.get(0);
		Long isfinish = train.getIsfinish();
		if (isfinish == 2l) {
			this.showMessage("提示", "该培训项目已经完成 不能新增人员");
			return false;
		}

		return super.canNew();
	}

	/**
	 * Applies the same checks as canNew but fails without any message.
	 */
	public boolean canModify() {
		List<Train> docsList = (List<Train>) getParentForm()
				.getSelectDataList();
		if (ObjectHelper.isNULL(docsList)) {

			return false;
		}
		if (docsList.size() > 1) {

			return false;
		}
		Long trainid = docsList.get(0).getTrainid();
		Train train = docsList.get(0);
		Long isfinish = train.getIsfinish();
		if (isfinish == 2l) {

			return false;
		}
		return super.canModify();
	}

	/**
	 * Only a finished training shows a message, while a missing or multiple selection fails
	 * silently.
	 */
	public boolean canDelete() {// 删除的时候判断不能删除

		List<Train> docsList = (List<Train>) getParentForm()
				.getSelectDataList();
		if (ObjectHelper.isNULL(docsList)) {

			return false;
		}
		if (docsList.size() > 1) {

			return false;
		}
		Long trainid = docsList.get(0).getTrainid();
		Train train = docsList.get(0);
		Long isfinish = train.getIsfinish();
		if (isfinish == 2l) {
			this.showMessage("提示", "该培训项目已经完成 不能删除");
			return false;
		}
		return super.canDelete();
	}
}

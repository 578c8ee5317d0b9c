/*
 * Client table of experience records with a confirm command, status-based edit and delete guards,
 * and role-driven row filtering. A new row is stamped with the current user, entry, server date
 * and userstate 1. When a parent form exists, the new row also takes its employee from the
 * parent's selected Empbasic row. Confirm is checked on the client before being sent to the
 * server, which moves userstate 1 to 2. Rows in state 2 or with no state then become locked
 * against modify and delete.
 */
package com.meldavan.scm.pub.oa.experience.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.empbasic.domain.Empbasic;
import com.meldavan.scm.pub.oa.experience.domain.Experience;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ExperienceTableForm extends EOTTableForm implements
		ApplicationListener {

	public ExperienceTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	/**
	 * Names the property that links these rows to the parent form's record.
	 */
	public String getParentRelateName() throws Exception {
		return "employeeid";
	}

	public ExperienceTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// No child table is created beneath this one.
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		Experience entity = new Experience();
		entity.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		entity.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		entity.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		entity.setInputMan(ErpClientUserManager.getEmployee());
		entity.setCredate(this.getServerSysdate());
		// Userstate 1 is the only state the server's confirm will promote to 2.
		entity.setUserstate(1L);
		entity.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		if (this.getParentForm() != null) {
			EventList finalEventList = this.getParentForm().getFinalEventList();
			// Reads the parent's selected row from its final event list, so the parent must have a
			// selection. A minimal Employee is built from that row's id, code and name.
			Empbasic empbasic = (Empbasic) finalEventList.get(this
					.getParentForm().getSelectedIndex());
			Employee employee = new Employee();
			employee.setEmployeeId(empbasic.getEmployeeid());
			employee.setOpcode(empbasic.getOpcode());
			employee.setEmployeeName(empbasic.getEmployeename());
			entity.setEmployee(employee);
			entity.setEmployeeid(empbasic.getEmployeeid());
		}
		return entity;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new ExperienceForm(new Experience(), "experience");
	}

	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	protected void registerCommands() {
		addCommand("confirm");// 确认
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("confirm")) {
			changeuserstate(commandId);
		}
		// The superclass handler still runs for every command, confirm included, after the
		// client-side check.
		super.doExecuteCommand(commandId);
	}

	/**
	 * 判断是否确认的是正式的数据
	 */
	@SuppressWarnings("unchecked")
	private void changeuserstate(String commandId) {
		// An empty or null selection returns at once, so nothing is checked or sent.
		List userstate = this.getSelectDataList();
		if (userstate == null || userstate.size() == 0) {
			return;
		}
		List usestateList = new ArrayList();
		for (int i = 0; i < userstate.size(); i++) {
			Experience experience = (Experience) userstate.get(i);
			Long usestate = experience.getUserstate();
			if (usestate.equals(2L)) {
				usestateList.add(experience);
			}
		}
		if (usestateList == null || usestateList.size() == 0) {
			// The request goes to the server only when no selected row is already in state 2. One
			// such row blocks the whole batch and shows a message instead.
			sendToServer(commandId);
		} else {
			showMessage("提示", "已选项中包括正式状态");
		}
	}

	/**
	 * 判断当前项能否够修改
	 */
	@Override
	public boolean canModify() {
		Experience experience = (Experience) getSelectData();
		// A missing userstate is treated as 0, so a row with no state cannot be modified, just
		// like a confirmed row in state 2.
		Long userstate = experience.getUserstate() == null ? 0L : experience
				.getUserstate();
		if (userstate.equals(2L) || userstate.equals(0L)) {
			return false;
		} else {
			return super.canModify();
		}
	}

	/**
	 * 判断当前数据能否够删除
	 */
	@Override
	public boolean canDelete() {
		Experience experience = (Experience) getSelectData();
		Long userstate = experience.getUserstate() == null ? 0L : experience
				.getUserstate();
		if (userstate.equals(2L) || userstate.equals(0L)) {
			// States 0 and 2 both show this message and refuse deletion. Other states defer to the
			// superclass.
			showMessage("提示", "状态为正式  不能删除");
			return false;
		} else {
			return super.canDelete();
		}
	}

	@Override
	public void registRoleOpParams() {
		// Declares the role parameter that appendExtraWheres reads to choose how widely records
		// are visible.
		addRoleOpParam(new EOTRoleOpParam("oacheckexperience", "", "",
				"查看工作经历"));
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = super.appendExtraWheres();
		Long employeeid = ErpClientUserManager.getEmployee().getEmployeeId();
		Long deptid = ErpClientUserManager.getDept().getDeptId();
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		String oacheckexperience = getRoleOpParams("oacheckexperience");
		// With no role value, the user sees only rows whose employeeid is their own.
		if (oacheckexperience == null || "".equals(oacheckexperience)) {
			HighQuery query = new HighQuery();
			query.setProperties("employeeid");
			query.setValue1(employeeid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
		} else if (oacheckexperience != null && "1".equals(oacheckexperience)) {
			HighQuery query = new HighQuery();
			query.setProperties("employee.deptid");
			query.setValue1(deptid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
		} else if (oacheckexperience != null && "2".equals(oacheckexperience)) {
			HighQuery query = new HighQuery();
			query.setProperties("entryid");
			query.setValue1(entryid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
		}
		return querylist;
	}
}

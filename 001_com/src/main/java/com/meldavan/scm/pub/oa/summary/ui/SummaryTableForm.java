/*
 * Client table form for weekly summary records. It fills new records with the current employee,
 * the entry and a week range got from the server, and it lets a record be created only after the
 * server confirms that workdays are set up. A "submit" command sends exactly one selected record
 * to the server and merges the reply back into the table. Modify and delete are blocked by
 * userstate and by isWfEditable. List queries are narrowed by the "oachecksummary" role parameter
 * that registRoleOpParams declares. Every server call goes to "eotserver" through a Courier, and
 * the reply values are read back by key.
 */
package com.meldavan.scm.pub.oa.summary.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.oa.summary.domain.Summary;
import com.meldavan.scm.pub.oa.summary.domain.SummaryDtl;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SummaryTableForm extends EOTTableForm implements ApplicationListener {
	public SummaryTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SummaryTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every column shown in the table is offered for filtering.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}


	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		SummaryDtlTableForm summaryDtlTableForm = new SummaryDtlTableForm(dataStore, "summaryDtl");
		summaryDtlTableForm.setPropertyForm(new SummaryDtlForm(new SummaryDtl(), "summaryDtl"));
		summaryDtlTableForm.setParentForm(this);
		addChildForm(summaryDtlTableForm);
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		// Builds the default record for a new entry: initial use status, new EOT status, the
		// current employee and entry, the server time as creation date, sumtype 3 and userstate 1.
		// The week fields come from the server afterwards, so if the reply has no "summary" object
		// then startdate, enddate, shouldtime, weeks and sumyears stay unset.
		Summary summary = new Summary();
		summary.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		summary.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		summary.setEmployeeid(ErpClientUserManager.getEmployee().getEmployeeId());
		summary.setEmployee(ErpClientUserManager.getEmployee());
		summary.setCredate(getServerSysdate());
		summary.setSumtype(3L);
		summary.setUserstate(1L);
		summary.setEntryid(ErpClientUserManager.getEntry().getEntryid());

		// Year and week are read from the server time through a Calendar in the default locale.
		// WEEK_OF_YEAR therefore follows that locale's week rules, and a date in the last days of
		// December can report week 1 while YEAR still gives the old year.
		Date date = getServerSysdate();   //当前日期
		Calendar cl = Calendar.getInstance();
		cl.setTime(date);    //设置当前日期

		int yearsint = cl.get(Calendar.YEAR);              //获得当前年份
		// Round-tripping through a String only widens the int, so the result equals (long)
		// yearsint.
		Long years = Long.parseLong(String.valueOf(yearsint));
		int weeksint = cl.get(Calendar.WEEK_OF_YEAR);      //获得当前周数
		Long weeks = Long.parseLong(String.valueOf(weeksint));

		Long employeeid = ErpClientUserManager.getEmployee().getEmployeeId();

		// summary_getWeeks receives the year, the week number and the employee id, and its answer
		// is read from the "summary" key of the reply.
		Courier reqCourier = new Courier();
		EOTReqHelper reqHelper = new EOTReqHelper();
		reqCourier.addObject("years", years);
		reqCourier.addObject("weeks", weeks);
		reqCourier.addObject("employeeid", employeeid);
//			service的方法名
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "summary_getWeeks");
		Summary newsummary = (Summary) respCourier.getParamMap().get("summary");
		if (newsummary != null) {
			summary.setStartdate(newsummary.getStartdate());
			summary.setEnddate(newsummary.getEnddate());
			summary.setShouldtime(newsummary.getShouldtime());
			summary.setWeeks(newsummary.getWeeks());
			summary.setSumyears(newsummary.getSumyears());
		}

		return summary;
	}


	@Override
	public boolean canNew() {
		// Formatting the server time as yyyy-MM-dd and parsing it back drops the time part. For
		// example, 14:35 on a day becomes 00:00 of that day, so the server check gets a plain
		// date.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Courier reqCourier = new Courier();
		EOTReqHelper reqHelper = new EOTReqHelper();

		Map findformMap = new HashMap();
		try {
			Date date = sdf.parse(sdf.format(getServerSysdate()));
			findformMap.put("date", date);
			reqCourier.addObject("findformMap", findformMap);
//			service的方法名
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "summary_checkHasWeekdaymage");
			// The reply value is unboxed directly, so a reply without "hasweekmage" throws a
			// NullPointerException here.
			boolean hasweekmage = (Boolean) respCourier.getParamMap().get("hasweekmage");
			if (!hasweekmage) {
				showMessage("提示", "没有设置工作日管理");
				return false;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}


		return super.canNew();
	}


	/**
	 * Returns the week of year for the given date under the default locale's Calendar rules,
	 * widened to Long.
	 */
	public Long getCurWeeks(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		Long weeks = (long) cal.get(Calendar.WEEK_OF_YEAR);
		return weeks;
	}

	/**
	 * Returns the Calendar year of the date. Near a year boundary it can disagree with the week
	 * that getCurWeeks gives for the same date.
	 */
	public Long getCurSumyears(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		Long sumyears = (long) cal.get(Calendar.YEAR);
		return sumyears;
	}


	@Override
	public EOTForm getPropertyForm() {
		// Each call returns a new SummaryForm bound to a new empty Summary.
		return new SummaryForm(new Summary(), "summary");

	}

	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	protected void registerCommands() {
		// "submit" is registered before the inherited commands.
		addCommand("submit");

		super.registerCommands();

	}

	@Override
	public void doExecuteCommand(String commandId) {
		// "submit" is handled here. super.doExecuteCommand still runs afterwards for every command
		// id, including "submit".
		if ("submit".equals(commandId)) {
			submit(commandId);
		}

		super.doExecuteCommand(commandId);

	}

	/**
	 * The checks run in order and each one stops the method with a message: something is selected,
	 * exactly one row is selected, userstate is not 2 (already submitted), and the start date is
	 * not in the future.
	 */
	public void submit(String commandId) {
		List summarysubmit = getSelectDataList();
		if (summarysubmit == null || summarysubmit.size() == 0) {
			showMessage("提示", "请选中需要操作的数据！");
			return;
		}
		if (summarysubmit.size() != 1) {
			showMessage("提示", "只能提交一条记录");
			return;
		}
		Summary summary = (Summary) summarysubmit.get(0);
		if (summary.getUserstate().equals(2L)) {
			showMessage("提示", "该条记录已经提交 不能重复提交");
			return;
		}
//        判断开始时间 是否提前提交
		Date startdate = summary.getStartdate();
		// The start date is compared with the local clock from new Date(). A record whose week
		// starts tomorrow is therefore rejected.
		Date dqdate = new Date();
		if (startdate.getTime() > dqdate.getTime()) {
			showMessage("提示", "不能提前提交");
			return;
		}

		// The reply carries "result", "summary" and, depending on the outcome, "message" or
		// "nextsummary". The EOT fields are copied before the result is checked, so the row shows
		// the server's marks even when the submit failed.
		Courier resCourier = sendToServerSilent(commandId, summarysubmit, new HashMap());
		String result = (String) resCourier.getParamMap().get("result");
		Summary newsummary = (Summary) resCourier.getParamMap().get("summary");
		summary.setEot_index(newsummary.getEot_result());
		summary.setEot_message(newsummary.getEot_message());
		summary.setEot_result(newsummary.getEot_result());
		if (result != null && result.equals("failed")) {
			String message = (String) resCourier.getParamMap().get("message");
			showMessage("错误", message);
		} else {
			// On success the server may return a follow-up summary. If it has an id, it gets the
			// current employee, is marked as saved, is added to the table through handleNewObject
			// and becomes the selected row.
			Summary nextsummary = (Summary) resCourier.getParamMap().get("nextsummary");
			if (!ObjectHelper.isNULL(nextsummary) && !ObjectHelper.isNULL(nextsummary.getSummaryid())) {
				nextsummary.setEmployee(ErpClientUserManager.getEmployee());
				nextsummary.setDbStatus(EOTConstant.DBSTATUS_SAVED);
				handleNewObject(nextsummary);
				int indexOf = getFinalEventList().indexOf(nextsummary);
				setSelectedIndex(indexOf);
			}
			// actualtime and userstate are copied only on success. A failed submit therefore
			// leaves userstate unchanged, and canModify keeps its previous answer.
			summary.setActualtime(newsummary.getActualtime());
			summary.setUserstate(newsummary.getUserstate());
		}
	}


	@Override
	public boolean canModify() {
		Summary summary = (Summary) getSelectData();
		// A null userstate counts as 0. Both 0 and 2 block editing, while the userstate 1 set by
		// beforeNew passes on to the workflow check.
		Long userstate = summary.getUserstate() == null ? 0 : summary.getUserstate();
		if (userstate.equals(2L) || userstate.equals(0L)) {
			return false;
		} else if (!isWfEditable(summary)) {
			return false;
		}
		return super.canModify();
	}

	@Override
	public boolean canDelete() {
		Summary summary = (Summary) getSelectData();
		// Uses the same state rule as canModify, but tells the user why deletion is refused. Both
		// refusals show the same message.
		Long userstate = summary.getUserstate() == null ? 0 : summary.getUserstate();
		if (userstate.equals(2L) || userstate.equals(0L)) {
			showMessage("提示", "已提交 不能删除");
			return false;
		} else if (!isWfEditable(summary)) {
			showMessage("提示", "已提交 不能删除");
			return false;
		}
		return super.canDelete();
	}

	@Override
	public void registRoleOpParams() {

		// Declares the "oachecksummary" role parameter whose value appendExtraWheres uses to
		// choose the row filter.
		addRoleOpParam(new EOTRoleOpParam("oachecksummary", "", "", "查看工作汇报"));


	}

	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = super.appendExtraWheres();
		Long deptid = ErpClientUserManager.getDept().getDeptId();
		Long employeeid = ErpClientUserManager.getEmployee().getEmployeeId();
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		String oachecksummary = this.getRoleOpParams("oachecksummary");
		// A null or empty value limits rows to the user's own employeeid. "1" adds no filter, and
		// "2" filters by the current entryid. Any other value, for example "3", filters by the
		// employee's department through "employee.deptid".
		if (oachecksummary == null || "".equals(oachecksummary)) {
			//只查本人的
			HighQuery query = new HighQuery();
			query.setProperties("employeeid");
			query.setValue1(employeeid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
		} else if (oachecksummary != null && "1".equals(oachecksummary)) {
			//不加过滤条件
		} else if (oachecksummary != null && "2".equals(oachecksummary)) {
			//按 entryid 去查.
			HighQuery query = new HighQuery();
			query.setProperties("entryid");
			query.setValue1(entryid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
		} else {
			//通过哪个部门去查.
			HighQuery query = new HighQuery();
			query.setProperties("employee.deptid");
			query.setValue1(deptid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
		}
		return querylist;
	}

}

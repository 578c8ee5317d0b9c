/*
 * Property form for a weekly Summary that checks the entered year and week against the server's
 * date and asks the server for that week's details. Changing weeks or sumyears warns when the week
 * has passed and fills startdate, enddate and shouldtime from the summary_getWeeksInfo reply.
 * onCheck repeats the week lookup and the past-week test, then refuses to save if
 * summary_getSummaryByWeek finds a summary for the same week, year and employee.
 */
package com.meldavan.scm.pub.oa.summary.ui;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.summary.domain.Summary;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SummaryForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SummaryForm(Summary entity, String modelid) {
		super(entity, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {

		// This new Summary only carries the two current field values and is not bound to the form.
		Summary summary = new Summary();
		if (propertyName.equals("weeks") || propertyName.equals("sumyears")) {

			summary.setWeeks((Long) getPropertyValue("weeks"));
			summary.setSumyears((Long) getPropertyValue("sumyears"));

			Long weeks = summary.getWeeks();
			Long sumyears = summary.getSumyears();
			// The current year and week come from the server date through the default Calendar, so
			// week numbering follows the default locale's rules.
			Date dqdate = getServerSysdate();
			Calendar cal = Calendar.getInstance();
			cal.setTime(dqdate);
			int dqyears = cal.get(Calendar.YEAR);
			int dqweeks = cal.get(cal.WEEK_OF_YEAR);

			int yearsint = sumyears.intValue();
			int weeksint = weeks.intValue();
			// A week counts as past when its year is earlier, or when the year matches and the
			// week is lower; for example, with the server in week 10, week 9 of that year warns
			// while week 9 of the next year passes. The warning does not stop the lookup below.
			if (yearsint < dqyears) {
				showMessage("提示", "此周时间已经过去 请重新输入");
			} else if (yearsint == dqyears && weeksint < dqweeks) {
				showMessage("提示", "此周时间已经过去 请重新输入");
			}

			Courier reqCourier = new Courier();
			EOTReqHelper reqHelper = new EOTReqHelper();
			Map<String, Object> params = new HashMap<String, Object>();

			reqCourier.addObject("weeks", weeks);
			reqCourier.addObject("years", sumyears);
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "summary_getWeeksInfo");

			Summary newsummary = (Summary) respCourier.getParamMap().get("summary");
			// A reply with no summary means no workday setup exists for that week, and the three
			// date fields are left as they were.
			if (newsummary != null) {
				setPropertyValue("startdate", newsummary.getStartdate());
				setPropertyValue("enddate", newsummary.getEnddate());
				setPropertyValue("shouldtime", newsummary.getShouldtime());
			} else {
				String result = (String) respCourier.getParamMap().get("result");
				showMessage("错误", "没有找到对应的工作日设置");

			}

		}

		super.onValueChanged(propertyName, value, oldValue);
	}

	@Override
	public boolean onCheck() {
		Long weeks = (Long) getPropertyValue("weeks");
		Long years = (Long) getPropertyValue("sumyears");
		Long employeeid = (Long) getPropertyValue("employeeid");
		Courier reqCourier = new Courier();
		EOTReqHelper reqHelper = new EOTReqHelper();

		reqCourier.addObject("weeks", weeks);
		reqCourier.addObject("years", years);
		// The week lookup runs before the date test, so a missing workday setup is reported first.
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "summary_getWeeksInfo");

		Summary newsummary = (Summary) respCourier.getParamMap().get("summary");
		if (newsummary == null) {
			showMessage("错误", "没有找到对应的工作日设置");
			return false;
		}
		Date dqdate = getServerSysdate();
		Calendar cal = Calendar.getInstance();
		cal.setTime(dqdate);
		int dqyears = cal.get(Calendar.YEAR);
		int dqweeks = cal.get(cal.WEEK_OF_YEAR);

		int yearsint = years.intValue();
		int weeksint = weeks.intValue();
		if (yearsint < dqyears) {
			showMessage("提示", "此周时间已经过去 请重新输入");
			return false;
		} else if (yearsint == dqyears && weeksint < dqweeks) {
			showMessage("提示", "此周时间已经过去 请重新输入");
			return false;
		}

		Courier hassumreqCourier = new Courier();
		EOTReqHelper hassumreqHelper = new EOTReqHelper();
		Map<String, Object> hassumparams = new HashMap<String, Object>();

		hassumreqCourier.addObject("weeks", weeks);
		hassumreqCourier.addObject("years", years);
		hassumreqCourier.addObject("employeeid", employeeid);
		Courier hassumrespCourier = hassumreqHelper.sendRequest(hassumreqCourier, "eotserver", "summary_getSummaryByWeek");
		Summary hassummary = (Summary) hassumrespCourier.getParamMap().get("summary");

		if (hassummary != null) {
			showMessage("提示", "此周工作计划已经存在");
			return false;
		}
		// The superclass validation runs only after the lookup, the past-week test and the
		// duplicate check have all passed.
		return super.onCheck();
	}
}

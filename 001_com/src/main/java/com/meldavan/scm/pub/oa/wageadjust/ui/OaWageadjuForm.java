/*
 * Edit form for one wage adjustment, split into baseinfo and otherinfo sections. When the employee
 * code changes, it asks the server for the current department wage and merit pay and shows them.
 * When year or month changes, it rejects periods before the server's current month and warns if a
 * basic wage row already exists for that period.
 */
package com.meldavan.scm.pub.oa.wageadjust.ui;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.wageadjust.domain.OaWageadju;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class OaWageadjuForm extends EOTForm{
	private static final long serialVersionUID = 1L;

	public OaWageadjuForm(OaWageadju oaWageadju, String modelid) {
		super(oaWageadju, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
	@SuppressWarnings("unchecked")
	@Override
	public void onValueChanged(String propertyName, Object value,
			Object oldValue) {
		if(propertyName.equals("employee.opcode")){
			Long employeeid = (Long)this.getPropertyValue("employeeid");
			Courier reqCourier = new Courier();
			EOTReqHelper reqHelper = new EOTReqHelper();
			reqCourier.addObject("employeeid",employeeid);
			// The request names the server handler oaWageadju_finddqwages. A null map in the reply
			// means there is no basic wage record, and the current amounts are left untouched.
			Courier resCourier = reqHelper.sendRequest(reqCourier, "eotserver","oaWageadju_finddqwages");
			Map map = (Map)resCourier.getParamMap().get("map");
			if(map == null){
				this.showMessage("提示", "此人还没有基本工资记录");
				return;
			}
			BigDecimal predeptwages = (BigDecimal)map.get("predeptwages");
			BigDecimal premeritpay = (BigDecimal)map.get("premeritpay");
			this.setPropertyValue("dqdeptwage", predeptwages);
			this.setPropertyValue("dqmeritpay", premeritpay);
		}

		/**
		 * 并验证当前人在某月和年是否已存在基本工资记录，若有则提示用户
		 * */
		if(propertyName.equals("years")||propertyName.equals("month")){
			Long employeeid = (Long)this.getPropertyValue("employeeid");
			Long years = (Long)this.getPropertyValue("years");
			Long month = (Long)this.getPropertyValue("month");
			if(employeeid ==null||years ==null||month ==null){
				return;
			}
			boolean aftertime =true;
			// Calendar.MONTH counts from zero, hence the +1. For example, server month index 4
			// gives dqmonth 5, so entering month 4 in the same year counts as past and both fields
			// are reset.
			Date dqdate = getServerSysdate();
			Calendar cl = Calendar.getInstance();
			cl.setTime(dqdate);
			Long dqyears =    Long.valueOf(String.valueOf(cl.get(Calendar.YEAR)));      //获取年
			Long dqmonth =  Long.valueOf(String.valueOf(cl.get(Calendar.MONTH) + 1));
			if (years<dqyears){
				aftertime = false;
			} else if(years.equals(dqyears) &&month <dqmonth){
				aftertime = false;
			}
			if(!aftertime){
				this.showMessage("提示", "所填时间已经过去，请重新输入");
				this.resetProperty("years");
				this.resetProperty("month");
				return;
				
			}				
			Courier reqCourier = new Courier();
			EOTReqHelper reqHelper = new EOTReqHelper();
			reqCourier.addObject("employeeid",employeeid);
			reqCourier.addObject("years",years);
			reqCourier.addObject("month",month);
			Courier resCourier = reqHelper.sendRequest(reqCourier, "eotserver","oaWageadju_haswages");
			// The handler replies true when no row exists, so false here means confirming will
			// overwrite an existing basic wage.
			boolean haswages = (Boolean)resCourier.getParamMap().get("haswages");
			if(!haswages){
				this.showMessage("提示", "该人员在"+years+"年"+month+"月已有基本工资，送审后会覆盖");
			}
			
		}

		// The early returns above skip this call, so the default change handling only runs when no
		// check stopped first.
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	

}

/*
 * Edit form for one overtime record, with baseinfo and otherinfo sections, that keeps the end time
 * in step with the start time and the duration.
 */
package com.meldavan.scm.pub.oa.overtime.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.overtime.domain.OaOvertime;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

public class OaOvertimeForm extends EOTForm{
	private static final long serialVersionUID = 1L;

	public OaOvertimeForm(OaOvertime oaOvertime,String modelid) {
		super(oaOvertime,modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		if(propertyName.equals("duration")||propertyName.equals("overstartdate")){
			BigDecimal duration = (BigDecimal)getPropertyValue("duration");//小时为单位 获取的只是表单上的duration 字段值
			//计算加班结束时间
			Date overstartdate = (Date)getPropertyValue("overstartdate");
			// Both values are needed, so overenddate is left alone until the user has filled in
			// both.
			if(duration==null||overstartdate==null)return;
			//先换算成秒
			BigDecimal Second =new BigDecimal(Double.toString(3600d));
			BigDecimal durationToSecond = duration.multiply(Second);
			//开始时间加上秒数
			Calendar cl = Calendar.getInstance();
			cl.setTime(overstartdate);
			// intValue drops fractional seconds: 1.5 hours gives 5400 seconds, so a 09:00 start
			// yields 10:30.
			cl.add(Calendar.SECOND, durationToSecond.intValue());
			//用计算出的时间覆盖表单上的 overenddate 字段值
			setPropertyValue("overenddate",cl.getTime());
		}
		super.onValueChanged(propertyName, value, oldValue);
	}
}

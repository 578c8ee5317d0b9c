/*
 * Edits the actual start and end of a booking and keeps the span between them equal to the
 * duration in hours. Changing the start moves the end forward by the duration, and changing the
 * end moves the start back by it. Each derived value is written with setPropertyValueSilent, and
 * the super call runs only after the adjustment.
 */
package com.meldavan.scm.pub.oa.roomOrder.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.roomOrder.domain.SetRealdate;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

public class SetRealdateForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public SetRealdateForm(SetRealdate setRealdate, String modelid) {
		super(setRealdate, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {

		if (propertyName.equals("startdate")) {
			Date enddate = (Date) this.getPropertyValue("enddate");
			Date startdate = (Date) this.getPropertyValue("startdate");
			BigDecimal duration = (BigDecimal) this.getPropertyValue("duration");
			// Needs start and duration; if either is missing, the method returns before the super
			// call.
			if(startdate == null ||duration == null ){  //当开始时间或者预约时长发生改变时  结束时间重新计算				 
				return;
			}
			// Example: duration 2 and start 14:00 give 7200 seconds, so the end becomes 16:00.
			BigDecimal Second = new BigDecimal(Double.toString(3600.00));
			BigDecimal durationToSecond = duration.multiply(Second);
			Calendar cl = Calendar.getInstance();
			cl.setTime(startdate);
			cl.add(Calendar.SECOND, durationToSecond.intValue());
			this.setPropertyValueSilent("enddate", cl.getTime());

		}
		if (propertyName.equals("enddate")) {
			Date startdate = (Date) this.getPropertyValue("startdate");
			Date enddate = (Date) this.getPropertyValue("enddate");
			BigDecimal duration = (BigDecimal) this.getPropertyValue("duration");
			// Needs end and duration; if either is missing, the method also returns without the
			// super call.
			if(enddate == null ||duration == null ){         //当结束时间发生改变时  开始时间重新计算
				return;
			}
			BigDecimal Second = new BigDecimal(Double.toString(3600.00));
			BigDecimal durationToSecond = duration.multiply(Second);
			Calendar cl = Calendar.getInstance();
			cl.setTime(enddate);
			// Subtracts the same number of seconds, so end 16:00 with duration 2 puts the start at
			// 14:00.
			cl.add(Calendar.SECOND, -durationToSecond.intValue());
			this.setPropertyValueSilent("startdate", cl.getTime());
		}


		super.onValueChanged(propertyName, value, oldValue);
	}

}

/*
 * Property form for one contract detail row that fills in a default end date whenever the start
 * date changes.
 */
package com.meldavan.scm.pub.tpl.tplcondoc.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.tpl.tplcondoc.domain.TplDtl;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class TplDtlForm extends EOTForm{

	private static final long serialVersionUID = 1L;

	public TplDtlForm(TplDtl tplDtl, String modelid) {
		super(tplDtl, modelid);
		this.setId(modelid);
	}
	
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		if(propertyName.equals("startdate")){
			Object startdateobj = this.getPropertyValue("startdate");
			if(!ObjectHelper.isNULL(startdateobj)){
				// The end date is one year after the start, minus one day: a start on the 1st of a
				// month gives the last day of the previous month a year later. It is set silently
				// before the inherited handler runs.
				Date startdate = (Date)startdateobj;
				// 结束日期默认为开始日期一年后的前一天
				Calendar calendar = new GregorianCalendar();
				calendar.setTime(startdate);
				calendar.add(Calendar.YEAR, 1);
				calendar.add(Calendar.DAY_OF_MONTH, -1);
				startdate = calendar.getTime();
				this.setPropertyValueSilent("enddate", startdate);
			}
		}
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	public String[] getFormSeparators() {
		return new String[]{"baseinfo", "otherinfo"};
	}
}

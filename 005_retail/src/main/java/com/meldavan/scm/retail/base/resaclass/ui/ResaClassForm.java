/*
 * Edit form for one reservation class that rejects out-of-range time fields as they are entered. A
 * rejected field is cleared and a message is shown, and the change is always passed on to the base
 * form afterwards.
 */
package com.meldavan.scm.retail.base.resaclass.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.resaclass.domain.ResaClass;

public class ResaClassForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public ResaClassForm(ResaClass resaClass, String modelid) {
		super(resaClass, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {
				"baseinfo",
		};
	}

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		if (propertyName.equals("starthour")) { 
			// Parses through toString, so text that is not a whole number throws
			// NumberFormatException before the range check. Null is rejected like an out-of-range
			// value. Hours pass only from 0 to 23, so 24 is reset while 23 is kept.
			Long hours = value == null ? null : Long.valueOf(value.toString());
			if (null==hours || hours<0 || hours>=24){
				resetProperty("starthour");
				showMessage("提示", "请填写正确时间！");
			}			
		} else 
		if (propertyName.equals("endhour")) { 
			Long hours = value == null ? null : Long.valueOf(value.toString());
			if (null==hours || hours<0 || hours>=24){
				resetProperty("endhour");
				showMessage("提示", "请填写正确时间！");
			}			
		} 
		if (propertyName.equals("startminute")) { 
			Long min = value == null ? null : Long.valueOf(value.toString());
			// Minutes pass only from 0 to 59, so 60 is reset while 59 is kept.
			if (null==min || min<0 || min>=60){
				resetProperty("startminute");
				showMessage("提示", "请填写正确时间！");
			}			
		} else 
		if (propertyName.equals("endminute")) { 
			Long min = value == null ? null : Long.valueOf(value.toString());
			if (null==min ||min<0 || min>=60){
				resetProperty("endminute");
				showMessage("提示", "请填写正确时间！");
			}			
		} 
		super.onValueChanged(propertyName, value, oldValue);
	}
}

/*
 * Edit form for a leave wage row, with sections baseinfo and otherinfo. Changing payroll switches
 * which of wagepercent and minimumwage is editable and required.
 */
package com.meldavan.scm.pub.oa.leavetype.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.leavetype.domain.OaLeavewages;

public class OaLeavewagesForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public OaLeavewagesForm(OaLeavewages oaLeavewages, String modelid) {
		super(oaLeavewages, modelid);
		setId(modelid);


	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}


	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		//是否计发工资发生改变时
		if(propertyName.equals("payroll")){
			Long payroll =(Long) this.getPropertyValue("payroll");
			// payroll must be non-null here, since longValue is called on it. A value of 1 makes
			// wagepercent editable and required and locks minimumwage; any other value does the
			// reverse.
			if(payroll.longValue()==1){
				//如果计发工资为是则设置可编辑
				canEditable("wagepercent", true);
				setFieldNecessary("wagepercent");
				canEditable("minimumwage", false);
				setFieldUnNecessary("minimumwage");
			}else{
				canEditable("minimumwage", true);
				setFieldNecessary("minimumwage");
				canEditable("wagepercent", false);
				setFieldUnNecessary("wagepercent");
			}

			super.onValueChanged(propertyName, value, oldValue);
		}
	}


}

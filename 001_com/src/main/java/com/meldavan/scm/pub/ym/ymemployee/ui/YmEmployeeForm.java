/*
 * Detail form for one employee record, split into a base-info and an other-info section. A change
 * to the employee name first writes a derived value into empopcode and is then passed on to the
 * base form.
 */
package com.meldavan.scm.pub.ym.ymemployee.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.ym.ymemployee.domain.YmEmployee;

/**
 * 人员信息详细视图
 */ 
public class YmEmployeeForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public YmEmployeeForm(YmEmployee ymEmployee, String modelid) {
		super(ymEmployee, modelid);
		setId(modelid);
	}

	/**
	 * 表单分隔显示
	 */
	public String[] getFormSeparators() {
		return new String[] {
				"baseinfo"
				,"otherinfo"
		};
	}

	/**
	 * 自动化填充编码
	 */
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		if (propertyName.equals("employeename")){
			setFirstCodeToColumn(value, "empopcode");//根据名称生成编码
		}
		
		// Runs for every property, employeename included, so the base form still records the
		// change after the code column is filled.
		super. onValueChanged(propertyName,value,oldValue);
	}	
	
}

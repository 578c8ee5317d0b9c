/*
 * Edit form for a single CustomerTrPos record, with fields split under the "baseinfo" and
 * "otherinfo" separators. The model id is used as both the base model id and the component id. One
 * property change is handled locally, and every other change goes to the base form.
 */
package com.meldavan.scm.pub.base.customer.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.customer.domain.CustomerTrPos;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomerTrPosForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;
	
	public CustomerTrPosForm(CustomerTrPos customerTrPos,String modelid){
		super(customerTrPos,modelid);
		super.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo","otherinfo"};
	}
	/**
	 * 属性变化监听器
	 * @param propertyName
	 * @param newValue
	 * @param oldValue
	 */
	@Override
	public void onValueChanged(String propertyName, Object newValue,Object oldValue) {
		// A change to tranposname is passed to setFirstCodeToColumn with "opcode" as the target
		// column. The base handler is skipped for this property.
		if (propertyName.equals("tranposname")) {
			setFirstCodeToColumn(newValue, "opcode");
		}else{
			super.onValueChanged(propertyName, newValue, oldValue);
		}
	}
	
	/**
	 * Always returns false.
	 */
	public boolean getInitFlag() {
		return false;
	}

	private Logger logger = LoggerFactory.getLogger(CustomerTrPosForm.class);
}

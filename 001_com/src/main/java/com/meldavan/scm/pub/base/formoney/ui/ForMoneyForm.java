/*
 * Edit form for one ForMoney record, bound under the model id it also uses as its id, in baseinfo
 * and otherinfo sections.
 */
package com.meldavan.scm.pub.base.formoney.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ForMoneyForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public ForMoneyForm(ForMoney forMoney,String modelid){
		super(forMoney,modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[] { "baseinfo","otherinfo" };
	}

	/**
	 * A change to fmname fills fmopcode from the new value and returns early, so the inherited
	 * handling never runs for that field. All other fields go to the parent.
	 */
	@Override
	public void onValueChanged(String propertyName, Object value,
			Object oldValue) {
		if(propertyName.equals("fmname")){
			this.setFirstCodeToColumn(value, "fmopcode");
			return;
		}
		super.onValueChanged(propertyName, value, oldValue);
	}

	private Logger logger = LoggerFactory.getLogger(ForMoneyForm.class);
}

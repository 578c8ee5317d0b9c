/*
 * Edit form for one RetailArea, grouped into two field sections.
 */
package com.meldavan.scm.retail.base.retailarea.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.retailarea.domain.RetailArea;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RetailAreaForm extends EOTForm {
	
	public RetailAreaForm(RetailArea entityobj, String modelid) {
		super(entityobj, modelid);
		this.setId(modelid);
	}

	private static final long serialVersionUID = 1L;

	private  Logger  logger =  LoggerFactory.getLogger(RetailAreaForm.class);

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
	
	public boolean getInitFlag() {
		return false;
	}

	@Override
	public void onValueChanged(String propertyName, Object newValue, Object oldValue) {
		// A change to areaname fills areaopcode through setFirstCodeToColumn instead of running
		// the base handling, so the base handler never sees areaname changes. Every other property
		// goes straight to the base.
		if(propertyName.equals("areaname")) {
			this.setFirstCodeToColumn(newValue,"areaopcode");
		}else {
			super.onValueChanged(propertyName, newValue, oldValue);
		}

	}
}

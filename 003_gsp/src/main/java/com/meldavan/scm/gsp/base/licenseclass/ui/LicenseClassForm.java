/*
 * Edit form for a license class header, grouped under baseinfo and otherinfo, that refreshes the
 * classopcode field whenever classname changes.
 */
package com.meldavan.scm.gsp.base.licenseclass.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.licenseclass.domain.LicenseClass;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LicenseClassForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public LicenseClassForm(LicenseClass licenseClass, String modelid) {
		super(licenseClass, modelid);
		
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[] { "baseinfo","otherinfo"};
	}

	
	/**
	 * A classname change goes to setFirstCodeToColumn, which receives the new value and the
	 * classopcode column, and then returns, so the superclass handler never sees that property.
	 */
	@Override
	public void onValueChanged(String propertyName, Object newValue,
			Object oldValue) {
		if (propertyName.equals("classname")) {
			setFirstCodeToColumn(newValue, "classopcode");
			return;
		}
		super.onValueChanged(propertyName, newValue, oldValue);
	}

	public boolean getInitFlag() {
		
		return false;
	}

	private Logger logger = LoggerFactory.getLogger(LicenseClassForm.class);

}

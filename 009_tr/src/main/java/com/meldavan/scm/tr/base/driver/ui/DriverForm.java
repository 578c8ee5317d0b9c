/*
 * Editing form for a single Driver; the model id passed in goes to the superclass and also becomes
 * the form's id.
 */
package com.meldavan.scm.tr.base.driver.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.base.driver.domain.Driver;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *司机UI表单
 */
public class DriverForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	/**
	 *构造器
	 *
	 *@param driver 司机
	 *@param modelid 模型id
	 */
	public DriverForm(Driver driver, String modelid) {
		super(driver,modelid);
		setId(modelid);
	}

	/**
	 *获得表单分组
	 */
	public String[] getFormSeparators() {
		// Builds a new two-element array on each call, "baseinfo" then "otherinfo", as the form's
		// group keys.
		return new String[] { "baseinfo", "otherinfo"};
	}
	
	private Logger logger = LoggerFactory.getLogger(DriverForm.class);

}

/*
 * Search form for drivers. DriverView builds it over a DriverSearch and passes the "driver" model
 * id.
 */
package com.meldavan.scm.tr.base.driver.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.tr.base.driver.domain.Driver;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *司机
 */
public class DriverSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public DriverSearchForm(Driver driver, String modelid) {
		// Only the entity goes to the superclass; the model id is applied just as the form id
		// below.
		super(driver);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
	
	private Logger logger = LoggerFactory.getLogger(DriverSearchForm.class);

}

/*
 * Search form for the saInit sales shipping screen, backed by the entity passed in and registered
 * under the screen's model id; it declares no form separators.
 */
package com.meldavan.scm.pub.init.saInit.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaInitSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public SaInitSearchForm(SalesShipping salesShipping, String modelid) {
		super(salesShipping);
		setId(modelid);
	}

	 public String[] getFormSeparators() {
        return new String[] {};
    }

	private Logger logger = LoggerFactory.getLogger(SaInitSearchForm.class);
}

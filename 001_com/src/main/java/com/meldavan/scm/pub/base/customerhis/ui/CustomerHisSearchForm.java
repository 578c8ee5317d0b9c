/*
 * Search form for CustomerHis criteria. It is built on the entity alone, uses the model id only as
 * its component id, and has no separator sections.
 */
package com.meldavan.scm.pub.base.customerhis.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.customerhis.domain.CustomerHis;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Custom search form object for domain model class CustomerHis.
 * @see com.meldavan.scm.pub.base.customerhis.domain.CustomerHis
 */
public class CustomerHisSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructs a new CustomerHisSearchForm instance.
	 */
	public CustomerHisSearchForm(CustomerHis customerHis, String modelid) {
		// Unlike the property and query forms, modelid is not passed to the superclass; it only
		// becomes the form id through setId.
		super(customerHis);
		setId(modelid);
	}


	public String[] getFormSeparators() {
return new String[]{};
}


	private Logger logger=LoggerFactory.getLogger(CustomerHisSearchForm.class);
}

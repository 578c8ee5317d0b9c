/*
 * Query form for CustomerHis lists. It passes the query entity and model id to EOTQueryForm and
 * declares no separator sections.
 */
package com.meldavan.scm.pub.base.customerhis.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Custom query form object for domain model class CustomerHis.
 * @see com.meldavan.scm.pub.base.customerhis.domain.CustomerHis
 */
public class CustomerHisQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 */
	public CustomerHisQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
	
	

	/**
	 * An empty array means the query form has no separator sections.
	 */
	public String[] getFormSeparators() {
		return new String[]{};
	}



	private Logger logger=LoggerFactory.getLogger(CustomerHisQueryForm.class);


}

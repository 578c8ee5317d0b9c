/*
 * Search form built on a SuBusiacc. Only the entity goes to the EOTSearchForm constructor, the
 * model id is kept solely as the form's id, and there are no separators.
 */
package com.meldavan.scm.su.base.subusiacc.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.su.base.subusiacc.domain.SuBusiacc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuBusiaccSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public SuBusiaccSearchForm(SuBusiacc suBusiacc,String modelid) {
		super(suBusiacc);
		setId(modelid);
	}
	
	@Override
	public String[] getFormSeparators() {
		return new String[]{};
	}


	private Logger logger =  LoggerFactory.getLogger(SuBusiaccSearchForm.class);
}

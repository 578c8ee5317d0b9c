/*
 * Search form for procurement plans that has no separator sections and passes only the plan entity
 * to the base class, with the model id set separately as the form id.
 */
package com.meldavan.scm.su.order.suprocureplan.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.su.order.suprocureplan.domain.SuProcureplan;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuProcureplanSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;
	public SuProcureplanSearchForm(SuProcureplan suProcureplan, String modelid) {
		super(suProcureplan);
		setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[] { };
	}
	private Logger logger = LoggerFactory.getLogger(SuProcureplanSearchForm.class);
}

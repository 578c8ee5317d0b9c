/*
 * Search form over a SaComsPres with no section separators. modelid is not passed to the
 * superclass and is only set as the form id.
 */
package com.meldavan.scm.sa.base.sacomspres.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.sa.base.sacomspres.domain.SaComsPres;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaComsPresSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public SaComsPresSearchForm(SaComsPres saComsPres, String modelid) {
		super(saComsPres);
		this.setId(modelid);// 此处很重要！！
	}
	
	public String[] getFormSeparators() {
		String [] ss =new String[]{};
		return ss;
	}
	
	private Logger logger = LoggerFactory.getLogger(SaComsPresSearchForm.class);	
}

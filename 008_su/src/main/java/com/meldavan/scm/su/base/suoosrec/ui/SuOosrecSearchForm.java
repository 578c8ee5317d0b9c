/*
 * Search form for SuOosrec. Only the entity goes to the base constructor, modelid just sets the
 * component id, and no section separators are declared.
 */
package com.meldavan.scm.su.base.suoosrec.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.su.base.suoosrec.domain.SuOosrec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuOosrecSearchForm extends EOTSearchForm {
	
	private static final long serialVersionUID = 1L;

	public  SuOosrecSearchForm(SuOosrec suOosrec,String modelid) {
		super(suOosrec);
		setId(modelid);
		
	}
	public String[] getFormSeparators() {
		return new String[] {  };
	}
private Logger logger=LoggerFactory.getLogger(SuOosrecSearchForm.class);
}

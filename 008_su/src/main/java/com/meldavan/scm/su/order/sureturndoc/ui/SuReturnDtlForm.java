/*
 * Property form for one return detail row, built by the master table's child form. It uses the
 * model id as its id and splits the fields into baseinfo and otherinfo sections.
 */
package com.meldavan.scm.su.order.sureturndoc.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.order.sureturndoc.domain.SuReturnDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuReturnDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SuReturnDtlForm(SuReturnDtl suReturnDtl, String modelid) {
		super(suReturnDtl, modelid);		
		setId(modelid);		
	}

	public String[] getFormSeparators() {
		String[] separators = new String[2];
		separators[0] = "baseinfo";
		separators[1] = "otherinfo";
		return separators;    	
	}
	
	
	private Logger logger = LoggerFactory.getLogger(SuReturnDtlForm.class);

}

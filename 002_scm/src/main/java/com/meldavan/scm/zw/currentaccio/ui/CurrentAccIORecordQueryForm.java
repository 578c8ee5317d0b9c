/*
 * Query form for current-account in/out records that hands the query entity and model id to
 * EOTQueryForm, reuses the model id as its form id, and declares no sections.
 */
package com.meldavan.scm.zw.currentaccio.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CurrentAccIORecordQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public CurrentAccIORecordQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);

	}
	
	public String[] getFormSeparators() {
		return new String[0];
	}
	
    
	private Logger logger = LoggerFactory.getLogger(CurrentAccIORecordQueryForm.class);
	
	

}

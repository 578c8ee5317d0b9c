/*
 * Editing form for one CurrentAccIORecord that passes the record and model id to EOTForm, reuses
 * the model id as its form id, and declares two sections, "baseinfo" and "otherinfo".
 */
package com.meldavan.scm.zw.currentaccio.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.zw.currentaccio.domain.CurrentAccIORecord;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CurrentAccIORecordForm extends EOTForm {

private static final long serialVersionUID = 1L;

	public CurrentAccIORecordForm(CurrentAccIORecord currentAccIORecord, String modelid) {
		super(currentAccIORecord, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}
	

    
	private Logger logger = LoggerFactory.getLogger(CurrentAccIORecordForm.class);

	

	
}

/*
 * Edit form for a single IORecordTmp entity. It takes the model id passed in as its own form id
 * and groups its fields into the two sections named by getFormSeparators.
 */
package com.meldavan.scm.tr.base.stout.allowfixout.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IORecordTmpForm extends EOTForm{
	private static final long serialVersionUID = 1L;
	public IORecordTmpForm(IORecordTmp iORecordTmp, String modelid) {
		super(iORecordTmp, modelid);
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo","otherinfo" };
	}
	
	private Logger logger = LoggerFactory.getLogger(IORecordTmpForm.class);
}

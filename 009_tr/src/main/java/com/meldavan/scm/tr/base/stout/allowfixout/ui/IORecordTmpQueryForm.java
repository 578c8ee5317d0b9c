/*
 * Query form for IORecordTmp searches; it wraps whatever query entity it receives (an
 * IORecordTmpQuery at both call sites shown), uses the model id as its form id, and declares no
 * section separators.
 */
package com.meldavan.scm.tr.base.stout.allowfixout.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IORecordTmpQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public IORecordTmpQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[]{};
	}
	
	private Logger logger = LoggerFactory.getLogger(IORecordTmpQueryForm.class);

}

/*
 * Query form over an EOTEntity criteria object, used by IORecordDetailTmpView, registered under
 * the given model id and declaring no field separators.
 */
package com.meldavan.scm.tr.base.stout.fixout.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IORecordDetailTmpQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public IORecordDetailTmpQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory
			.getLogger(IORecordDetailTmpQueryForm.class);

}
